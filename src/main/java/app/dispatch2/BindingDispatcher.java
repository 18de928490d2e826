/*
 * Captures a selector and four object references, and on run() casts them to the parameter types
 * of one static handler and calls it with them in their captured order. A type mismatch shows up
 * as a ClassCastException only when run() executes, not at construction.
 */
package app.dispatch2;

/**
 * Deferred callback that forwards four captured arguments to the handler selected by {@code event}.
 */
public final class BindingDispatcher implements Runnable {

    public final int event;
    public final Object argument1;
    public final Object argument2;
    public final Object argument3;
    public final Object argument4;

    /**
     * The selector is the first parameter here, unlike the two-argument dispatchers, which take it
     * last.
     */
    public BindingDispatcher(int event, Object argument1,
            Object argument2,
            Object argument3,
            Object argument4) {
        this.event = event;
        this.argument1 = argument1;
        this.argument2 = argument2;
        this.argument3 = argument3;
        this.argument4 = argument4;
    }

    @Override
    public final void run() {
        // Values 0 and 1 have their own branches; any other value, such as 2 or -1, reaches the
        // default branch.
        switch (event) {
            case 0:
                com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd.b((com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd) argument1, (com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData) argument2,
                        (com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder) argument3,
                        (com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo) argument4);
                break;
            case 1:
                com.applovin.impl.d5.c((com.applovin.impl.d5) argument1, (com.applovin.impl.adview.a_2) argument2, (android.app.Activity) argument3, (java.lang.String) argument4);
                break;
            default:
                com.facebook.bolts.Task.Companion.b((com.facebook.bolts.CancellationToken) argument1, (com.facebook.bolts.TaskCompletionSource) argument2, (com.facebook.bolts.Continuation) argument3,
                        (com.facebook.bolts.Task) argument4);
                break;
        }
    }
}
