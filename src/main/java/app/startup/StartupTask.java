/*
 * A Kotlin no-argument callback whose branch is fixed by an int at construction. Two values call
 * static lazy initialisers and return their results, and any other value clears a theme flag.
 */
package app.startup;

import com.beldezo.lockscreen.os12.data.repository.ThemeHelper;
import com.beldezo.lockscreen.os12.data.repository.WallpaperRepository;
import com.beldezo.lockscreen.os12.ui.adapter.HomeViewPagerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of three no-argument actions, chosen by type.
 */
public final class StartupTask implements Function0<Object> {

    public final int type;

    public StartupTask(int type) { this.type = type; }

    @Override
    public Object invoke() {
        switch (type) {
            case 0: return HomeViewPagerAdapter.lazyInit();
            case 1: return WallpaperRepository.lazyInit();
            // Any type other than 0 or 1, including negative values, ends here and returns Unit.
            default:
                ThemeHelper.INSTANCE.setCheckingUpdate(false);
                return Unit.INSTANCE;
        }
    }
}
