/*
 * Adapts five one-argument callbacks to Kotlin's Function1. invoke casts its argument to a List,
 * ArrayList or Boolean according to kind and passes it, with the stored target, to a static
 * handler. The handler's return value becomes invoke's result. Kinds 0 to 3 are explicit, and any
 * other value reaches SplashActivity.onFlagUpdate.
 */
package app.callback2;

import com.beldezo.lockscreen.os12.biling.BillingManager;
import com.beldezo.lockscreen.os12.ui.dialog.ChooseImageBottomSheet;
import com.beldezo.lockscreen.os12.ui.main.edit_lock.EditFragment;
import com.beldezo.lockscreen.os12.ui.main.home.discover.DiscoverFragment;
import com.beldezo.lockscreen.os12.ui.splash.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListFunction implements Function1 {
    public final int kind;
    public final Object target;

    public ListFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A null argument passes this cast unchanged; only a non-List object fails here.
                return BillingManager.handleListUpdate((BillingManager) this.target, (List) obj);
            case 1:
                return ChooseImageBottomSheet.handleListResult((ChooseImageBottomSheet) this.target, (ArrayList) obj);
            case 2:
                return EditFragment.handleListUpdate((EditFragment) this.target, (ArrayList) obj);
            case 3:
                // The Boolean goes on boxed, with no unboxing at this point.
                return DiscoverFragment.onFlagResult((DiscoverFragment) this.target, (Boolean) obj);
            default:
                return SplashActivity.onFlagUpdate((SplashActivity) this.target, (Boolean) obj);
        }
    }
}
