/*
 * Packs one deferred call into a Runnable that holds a target, a single argument and an integer
 * type; run() switches on type, casts both objects back and passes them to one of twenty static
 * methods. Types 0 to 18 each have a branch and any other value reaches the default, so callers
 * must pair each type with objects of the classes its branch expects, or the cast throws
 * ClassCastException. Unlike DeferredCallRunnable, every branch takes exactly two objects and
 * there is only one constructor.
 */
package androidx.room;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.a7;
import com.applovin.impl.fg;
import com.applovin.impl.gc;
import com.applovin.impl.n5;
import com.applovin.impl.p9;
import com.applovin.impl.sdk.j;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.u9;
import com.applovin.impl.wm;
import com.applovin.impl.wq;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinSdk;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.RemoteConfigKt$configUpdates$1$registration$1;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import com.beldezo.lockscreen.os12.interfaces.IListenActionClick;
import com.beldezo.lockscreen.os12.service.AccessService;
import com.beldezo.lockscreen.os12.ui.views.edit.deep_effect.BackgroundDepthEffectAttach;
import com.beldezo.lockscreen.os12.ui.views.edit.deep_effect.BackgroundDepthEffectAttach$loadImage$1$2;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAd$adPlayCallback$1;
import com.vungle.ads.NativeAd$a;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.ConfigManager;

import kotlinx.coroutines.channels.ProducerScope;

public final class DispatchRunnable implements java.lang.Runnable {
  /**
   * The argument order is target, arg, type; the fields are final, so an instance always repeats
   * the same call.
   */
  public DispatchRunnable(Object target, Object arg, int type) {
    this.type = type;
    this.target = target;
    this.arg = arg;
  }

  @Override
  public final void run() {
    // Each branch ends with break, so exactly one call runs per run().
    switch (type) {
      case 0:
        {
          MultiInstanceInvalidationClient$callback$1.a(
              (MultiInstanceInvalidationClient) target, (String[]) arg);
          break;
        }
      case 1:
        {
          a7.a_2.c((a7.a_2) target, (a7) arg);
          break;
        }
      case 2:
        {
          fg.a((fg) target, (fg.c_2) arg);
          break;
        }
      case 3:
        {
          gc.l((AppLovinBidTokenCollectionListener) target, (String) arg);
          break;
        }
      case 4:
        {
          p9.f((p9) target, (String) arg);
          break;
        }
      case 5:
        {
          // Cases 5 and 6 share a target class but call different methods and expect different
          // argument types: an initialization listener here and a String in case 6.
          j.i((j) target, (AppLovinSdk.SdkInitializationListener) arg);
          break;
        }
      case 6:
        {
          j.b((j) target, (String) arg);
          break;
        }
      case 7:
        {
          com.applovin.impl.sdk.nativeAd.b.e(
              (com.applovin.impl.sdk.nativeAd.b) target, (AppLovinNativeAdImpl) arg);
          break;
        }
      case 8:
        {
          // Here the Uri is the target and the ImageView is the argument, the reverse of case 18,
          // where the ImageView comes first and is paired with a Bitmap.
          ImageViewUtils.g((Uri) target, (ImageView) arg);
          break;
        }
      case 9:
        {
          u9.G((u9) target, (String) arg);
          break;
        }
      case 10:
        {
          wm.m((wm) target, (MaxError) arg);
          break;
        }
      case 11:
        {
          wq.a_2.d((wq.a_2) target, (n5) arg);
          break;
        }
      case 12:
        {
          RemoteConfigKt$configUpdates$1$registration$1.a((ProducerScope) target, (ConfigUpdate) arg);
          break;
        }
      case 13:
        {
          RolloutsStateSubscriptionsHandler.c(
              (RolloutsStateSubscriber) target, (RolloutsState) arg);
          break;
        }
      case 14:
        {
          AccessService.i((AccessService) target, (IListenActionClick) arg);
          break;
        }
      case 15:
        {
          BackgroundDepthEffectAttach$loadImage$1$2.a(
              (BackgroundDepthEffectAttach) target, (Bitmap) arg);
          break;
        }
      case 16:
        {
          ShowOperationState.d(
              (ShowOperationState) target, (UnityAds.UnityAdsShowCompletionState) arg);
          break;
        }
      case 17:
        {
          BannerAd$adPlayCallback$1.f((BannerAd) target, (VungleError) arg);
          break;
        }
      case 18:
        {
          NativeAd$a.a((ImageView) target, (Bitmap) arg);
          break;
        }
      // Reached for type 19 and for every value outside 0 to 18, so any such type casts its target
      // to Context and its argument to String.
      default:
        {
          ConfigManager.b((Context) target, (String) arg);
        }
    }
  }

  /**
   * Set once in the constructor; run() reads all three.
   */
  public final int type;
  public final Object target;
  public final Object arg;
}
