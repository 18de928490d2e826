/*
 * On each invoke, picks a factory by kind: 0 returns RetrofitBuilder.createService(), and any
 * other value, negatives included, falls to NavHelper.createInstance().
 */
package app.provider;

import com.beldezo.lockscreen.os12.data.api.RetrofitBuilder;
import com.beldezo.lockscreen.os12.utils.NavHelper;

import kotlin.jvm.functions.Function0;

// Lazy initializer; kind selects which value is created.
public final class CoreServiceProvider implements Function0 {
    public final int kind;

    public CoreServiceProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return RetrofitBuilder.createService();
            default: return NavHelper.createInstance();
        }
    }
}
