/*
 * Adapts two static factory calls to Kotlin's Function0 so either can be passed where a
 * no-argument supplier is expected. Type 0 selects the headset receiver's factory, and any other
 * value the shared remote-config instance. invoke repeats the call every time and caches nothing
 * itself.
 */
package app.provider2;

import com.beldezo.lockscreen.os12.receiver.HHeadsetReceiver;
import com.beldezo.lockscreen.os12.utils.RemoteConfigHelper;

import kotlin.jvm.functions.Function0;

/** Supplies the value selected by {@code type}. */
public final class HelperSupplier implements Function0 {
    public final int type;

    public HelperSupplier(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return HHeadsetReceiver.createLazyValue();
            default:
                return RemoteConfigHelper.getSharedInstance();
        }
    }
}
