/*
 * Adapts five result callbacks to Kotlin's Function1, selected by the stored kind. Kinds 0 and 2
 * pass the argument on as a list, while kinds 1, 3 and the default treat it as a Boolean. The
 * handler's return value is what invoke returns.
 */
package app.callback2;

import com.beldezo.lockscreen.os12.biling.BillingManager;
import com.beldezo.lockscreen.os12.ui.main.edit_home_screen.EditHomeScreenFragment;
import com.beldezo.lockscreen.os12.ui.main.edit_lock.EditFragment;
import com.beldezo.lockscreen.os12.ui.main.home.myscreen.MyScreenFragment;
import com.beldezo.lockscreen.os12.ui.splash.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ResultFunction implements Function1 {
    public final int kind;
    public final Object target;

    public ResultFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return BillingManager.handleListResult((BillingManager) this.target, (List) obj);
            case 1:
                // Unboxing happens before the call, so a null argument throws NullPointerException
                // here and never reaches EditHomeScreenFragment.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return EditHomeScreenFragment.onFlagResult((EditHomeScreenFragment) this.target, booleanValue);
            case 2:
                return EditFragment.handleListResult((EditFragment) this.target, (ArrayList) obj);
            case 3:
                // Unlike kinds 1 and the default, this passes the Boolean boxed, without unboxing
                // it first.
                return MyScreenFragment.onFlagResult((MyScreenFragment) this.target, (Boolean) obj);
            default:
                // Unboxed like kind 1, so the default path also needs a non-null Boolean; any kind
                // other than 0 to 3 comes here.
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                return SplashActivity.onFlagResult((SplashActivity) this.target, booleanValue2);
        }
    }
}
