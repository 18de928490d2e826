/*
 * Defers one of many unrelated static calls behind a single Runnable: a constructor stores a
 * target, two arguments and an integer type, and run() switches on type, casts the three objects
 * back and passes them to the matching static method. All four fields are final, so each instance
 * performs the same call every time it runs. The type picks both the method and how the stored
 * objects are cast, so each type must be built with objects of the classes its branch expects.
 */
package androidx.room;

import android.app.Activity;
import android.content.Context;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.applovin.impl.fm;
import com.applovin.impl.ge;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.g_2;
import com.applovin.impl.qr;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.network.e;
import com.applovin.impl.yj;
import com.applovin.impl.zj;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.facebook.internal.FetchedAppGateKeepersManager;
import com.ironsource.io_2;
import com.ironsource.jo;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.qi;
import com.ironsource.qo;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.MraidJsLoader$downloadJs$1$2;

import java.io.File;

public final class DeferredCallRunnable implements java.lang.Runnable {
  /**
   * In the general constructor the caller picks the type and must supply target, arg1 and arg2 of
   * the classes that type's branch casts to, or run() throws ClassCastException.
   */
  public DeferredCallRunnable(Object target, int type, Object arg1, Object arg2) {
    this.type = type;
    this.target = target;
    this.arg1 = arg1;
    this.arg2 = arg2;
  }

  /**
   * Stores the message in arg1 and the enum in arg2; types 11 and 12 read them back in that
   * swapped order.
   */
  public DeferredCallRunnable(
      final Object target, final Enum error, final String message, final int type) {
    super();
    this.type = type;
    this.target = target;
    this.arg2 = error;
    this.arg1 = message;
  }

  /**
   * Always sets type 8, so run() passes the context and both strings, in the order given, to the
   * case 8 call.
   */
  public DeferredCallRunnable(
      final Context context, final String str0, final String str1) {
    super();
    this.type = 8;
    this.arg1 = str0;
    this.target = context;
    this.arg2 = str1;
  }

  @Override
  public final void run() {
    // Types 0 to 12 each have their own branch; any other value, negative ones included, falls to
    // the default.
    switch (type) {
      case 0:
        QueryInterceptorDatabase.g(
            (QueryInterceptorDatabase) target,
            (java.lang.String) arg1,
            (java.lang.Object[]) arg2);
        return;
      case 1:
        QueryInterceptorDatabase.l(
            (QueryInterceptorDatabase) target,
            (SupportSQLiteQuery) arg1,
            (QueryInterceptorProgram) arg2);
        return;
      case 2:
        fm.e((fm) target, (zj) arg1, (yj.a_2) arg2);
        return;
      case 3:
        MaxAdViewImpl.c(
            (MaxAdViewImpl) target,
            (com.applovin.impl.mediation.ads.a_2.a_3) arg1,
            (com.applovin.impl.mediation.d.b) arg2);
        return;
      case 4:
        g_2.c(
            (g_2) target,
            (MaxAdapterResponseParameters) arg1,
            (Activity) arg2);
        return;
      case 5:
        g_2.m(
            (g_2) target,
            (ge) arg1,
            (Activity) arg2);
        return;
      case 6:
        qr.b((qr) target, (e) arg1, (AppLovinPostbackListener) arg2);
        return;
      case 7:
        AppLovinAdServiceImpl.b(
            (AppLovinAdServiceImpl) target,
            (AppLovinError) arg1,
            (AppLovinAdLoadListener) arg2);
        return;
      case 8:
        Context context = (Context) target;
        FetchedAppGateKeepersManager.b(context, (String) arg1, (String) arg2);
        return;
      case 9:
        qi.n(
            (AdInfo) target,
            (com.ironsource.qi) arg1,
            (Placement) arg2);
        return;
      case 10:
        qo.i(
            (Context) target,
            (jo) arg1,
            (com.ironsource.io_2) arg2);
        return;
      case 11:
        // arg2 is passed before arg1 here and in case 12, which matches the enum-then-message
        // layout of the second constructor.
        LoadOperationState.b(
            (LoadOperationState) target,
            (UnityAds.UnityAdsLoadError) arg2,
            (String) arg1);
        return;
      case 12:
        SdkProperties.a(
            (IUnityAdsInitializationListener) target,
            (UnityAds.UnityAdsInitializationError) arg2,
            (String) arg1);
        return;
      // Reached only for types outside 0 to 12; the casts assume the general constructor was given
      // a download error, a request and a file.
      default:
        MraidJsLoader$downloadJs$1$2.a(
            (AssetDownloadListener.DownloadError) target,
            (DownloadRequest) arg1,
            (File) arg2);
    }
  }

  public final int type;
  public final Object target;
  public final Object arg1;
  public final Object arg2;
}
