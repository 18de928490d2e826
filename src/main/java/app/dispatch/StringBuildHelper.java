/*
 * Combines two roles. An instance implements several unrelated callback interfaces and forwards
 * each to a static routine, with kind picking the routine in a(Bundle), apply and onCompleted and
 * ignored elsewhere. The static methods assemble strings with StringBuilder or concatenation and
 * share no state with each other or with instances.
 */
package app.dispatch;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.R3;
import com.applovin.impl.co;
import com.applovin.impl.fo;
import com.applovin.impl.ge;
import com.applovin.impl.k8;
import com.applovin.impl.l_2;
import com.applovin.impl.na;
import com.applovin.impl.o2;
import com.applovin.impl.o8;
import com.applovin.impl.oo;
import com.applovin.impl.po;
import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.sdk.p_2;
import com.applovin.impl.tl;
import com.applovin.impl.tr;
import com.applovin.impl.u_2;
import com.applovin.impl.vb;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.google.android.gms.internal.ads.zzhat;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.renmerel.trueads.applovin.interstitial.InterstitialAdApplovin;

import java.util.HashMap;
import java.util.Map;

public final class StringBuildHelper implements MaxAdRevenueListener, o2.a_2, LibraryVersionComponent.VersionExtractor, FeatureManager.Callback, Interpolator, Function, vb.b, o8 {
    public final int kind;

    public StringBuildHelper(int kind) {
        this.kind = kind;
    }




    @Override
    public o2 a(Bundle bundle) {
        // Kinds 13, 14, 17, 18 and 19 each map to their own factory; every other kind, for example
        // 20, builds the result with u_2.b.
        switch (this.kind) {
            case 13:
                return co.d(bundle);
            case 14:
                return fo.d.b(bundle);
            case 17:
                return na.d(bundle);
            case 18:
                return oo.b(bundle);
            case 19:
                return po.b(bundle);
            default:
                return u_2.b(bundle);
        }
    }

    @Override
    public Object apply(Object obj) {
        // The argument is cast to tl before the switch, so a wrong type fails for every kind; 15
        // uses ge.u, 21 uses b.C, and the rest use b.I.
        int i = this.kind;
        tl input = (tl) obj;
        switch (i) {
            case 15:
                return ge.u(input);
            case 21:
                return b.C(input);
            default:
                return b.I(input);
        }
    }

    @Override
    public String extract(Object obj) {
        // Requires a Context argument; anything else throws ClassCastException.
        return FirebaseCommonRegistrar.b((Context) obj);
    }

    @Override
    public float getInterpolation(float f) {
        return Transition.h(f);
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        InterstitialAdApplovin.c(maxAd);
    }

    @Override
    public void onCompleted(boolean z) {
        // Kind 24 forwards the flag to FacebookSdk.b; every other kind forwards it to
        // AppEventsManager$start$1.j.
        switch (this.kind) {
            case 24:
                FacebookSdk.b(z);
                break;
            default:
                AppEventsManager$start$1.j(z);
                break;
        }
    }


    @Override
    public void a(Object obj) {
        tr.b((com.applovin.impl.adview.b) obj);
    }

    @Override
    public k8[] a() {
        return l_2.c();
    }

    @Override
    public k8[] a(Uri uri, Map map) {
        return R3.a(this, uri, map);
    }


    public static int sumWithOffset(int base, int addend, int offset) {
        // Int addition, so a sum past Integer.MAX_VALUE wraps to a negative value without error.
        return zzhat.zzD(base) + addend + offset;
    }

    public static String concatWithCapacity(int capacity, String prefix, String name,
            String ssl, String message) {
        // capacity only sizes the first buffer; longer text still fits because the builder grows,
        // but a negative capacity throws NegativeArraySizeException.
        return new StringBuilder(capacity).append(prefix).append(name).append(ssl).append(message).toString();
    }

    public static String appendLong(long value, String prefix) {
        // Value is the first parameter and prefix the second, yet prefix comes first in the
        // output: appendLong(42, "id=") gives "id=42"; a null prefix throws NullPointerException.
        final StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        return sb.toString();
    }

    public static String appendExceptionLabel(RecyclerView rv, StringBuilder b) {
        // Mutates the caller's builder, so the returned string includes whatever b already held
        // before the label.
        b.append(rv.exceptionLabel());
        return b.toString();
    }

    public static String concat3(String a, String b, String c) {
        // Plain concatenation turns a null argument into the text "null" instead of throwing.
        return a + b + c;
    }

    public static String concat5(String p0, String p1, String p2,
            String p3, String end) {
        // A null p0 throws NullPointerException from the constructor, while null later parts are
        // appended as "null".
        return new StringBuilder(p0).append(p1).append(p2).append(p3).append(end).toString();
    }

    public static String concatWithBuilder(String prefix, StringBuilder builder) {
        return new StringBuilder(prefix).append(builder).toString();
    }

    public static String appendIntChar(StringBuilder b, int i, char c) {
        // Appends to the caller's builder in place: with b holding "x", appendIntChar(b, 7, ':')
        // leaves b as "x7:" and returns that.
        b.append(i);
        b.append(c);
        return b.toString();
    }

    public static String appendStringChar(StringBuilder b, String s, char c) {
        b.append(s);
        b.append(c);
        return b.toString();
    }

    public static String appendThree(StringBuilder b, String a, String c, String d) {
        b.append(a);
        b.append(c);
        b.append(d);
        return b.toString();
    }

    public static StringBuilder buildMixed(String prefix, int middle, String sep, int value,
            String suffix) {
        // Returns the builder rather than a String so callers can keep appending; buildMixed("[",
        // 3, "/", 10, "]") yields "[3/10]".
        return new StringBuilder(prefix).append(middle).append(sep).append(value).append(suffix);
    }

    public static StringBuilder buildConcat(String prefix, String name, String sep) {
        return new StringBuilder(prefix).append(name).append(sep);
    }

    public static void putTwo(int value, HashMap map, String key1, int value2,
            String key2) {
        // Both ints are autoboxed to Integer; if key1 equals key2 the second put overwrites the
        // first, leaving value2.
        map.put(key1, value);
        map.put(key2, value2);
    }

    public static void reportMessage(String prefix, String rs, p_2 eventTracker,
            String eventName) {
        // The message is prefix followed by rs, and eventName is the first argument of the call.
        eventTracker.a(eventName, new StringBuilder(prefix).append(rs).toString());
    }
}
