/*
 * On each invoke, creates one of three values chosen by the kind fixed at construction: 0 a
 * RetrofitBuilder client, 1 HomeViewPagerAdapter items, and any other value a WallpaperRepository
 * instance.
 */
package app.provider;

import com.beldezo.lockscreen.os12.data.api.RetrofitBuilder;
import com.beldezo.lockscreen.os12.data.repository.WallpaperRepository;
import com.beldezo.lockscreen.os12.ui.adapter.HomeViewPagerAdapter;

import kotlin.jvm.functions.Function0;

// Lazy initializer; kind selects which value is created.
public final class AppServiceProvider implements Function0 {
    public final int kind;

    public AppServiceProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here, so repeated calls repeat the factory call.
        switch (kind) {
            case 0: return RetrofitBuilder.createClient();
            case 1: return HomeViewPagerAdapter.createItems();
            default: return WallpaperRepository.createInstance();
        }
    }
}
