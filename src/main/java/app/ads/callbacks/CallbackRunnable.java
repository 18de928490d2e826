/*
 * Defers one of three fixed static calls until run() is invoked. A constructor stores an integer
 * selector and up to four untyped objects. run() casts each object to the parameter type of the
 * chosen call and passes them in that call's own order.
 */
package app.ads.callbacks;

import com.applovin.impl.la;
import com.applovin.impl.ma;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;

import java.util.List;

import org.json.JSONObject;

public final class CallbackRunnable implements Runnable {
    /**
     * Only 0 and 1 have their own branches. Any other value, including the 2 set by the JSON
     * constructor, reaches the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object data;
    public final Object extra;
    public final Object value;

    /**
     * The objects must match the casts of the branch that i selects, or run() throws
     * ClassCastException.
     */
    public CallbackRunnable(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.kind = i;
        this.target = obj;
        this.data = obj2;
        this.extra = obj3;
        this.value = obj4;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                IronSourceNativeAdAdapter.a((IronSourceNativeAdAdapter) this.target, (JSONObject) this.data, (NativeAdSmashListener) this.extra, (String) this.value);
                return;
            case 1:
                Object obj = this.extra;
                List list = (List) this.value;
                ma.b((ma) this.target, (la) this.data, obj, list);
                return;
            default:
                ViewOnClickListener.a((JSONObject) this.data, (String) this.value, (ViewOnClickListener) this.target, (String) this.extra);
                return;
        }
    }

    public CallbackRunnable(JSONObject json, String text, ViewOnClickListener listener, String extraText) {
        this.kind = 2;
        this.data = json;
        this.value = text;
        this.target = listener;
        this.extra = extraText;
    }
}
