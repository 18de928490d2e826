/*
 * Wraps three static factories as a Kotlin Function0 so each can be handed over as a no-argument
 * supplier. The type set at construction picks the factory: 0 and 1 have their own, and every
 * other value uses the wallpaper repository's. invoke calls the factory on each use and keeps no
 * result.
 */
package app.provider2;

import com.beldezo.lockscreen.os12.data.repository.WallpaperRepository;
import com.beldezo.lockscreen.os12.receiver.AccessibilityObserver;
import com.beldezo.lockscreen.os12.ui.adapter.HomeViewPagerAdapter;

import kotlin.jvm.functions.Function0;

/** Supplies the value selected by {@code type}. */
public final class LazyProvider implements Function0 {
    public final int type;

    public LazyProvider(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return AccessibilityObserver.createLazyValue();
            case 1:
                return HomeViewPagerAdapter.createLazyValue();
            default:
                return WallpaperRepository.createLazyValue();
        }
    }
}
