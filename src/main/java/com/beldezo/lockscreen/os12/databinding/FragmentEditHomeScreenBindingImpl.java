/*
 * Concrete holder that looks up each view of the layout, stores it in a slot of an Object array,
 * and passes the slots to the abstract parent in its constructor order. The static table maps 37
 * view resource ids to slots 1 to 37; slot 0 is the root ConstraintLayout, which is why
 * mapBindings is asked for 38 slots. The layout declares no variables and no observed fields, so a
 * rebind touches no views here: it clears the dirty flag and forwards to whichever of the four
 * dialog stubs are already inflated. After construction, each read and write of mDirtyFlags
 * happens inside synchronized(this).
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.beldezo.lockscreen.os12.ui.views.ViewEditWallpaper;

public class FragmentEditHomeScreenBindingImpl extends FragmentEditHomeScreenBinding {

    /**
     * Null because this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource ids and values are indexes into the bindings array; the order of
        // the put calls does not matter, only each id-to-slot pair.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363246, 1);
        sViewsWithIds.put(2131363260, 2);
        sViewsWithIds.put(2131363517, 3);
        sViewsWithIds.put(2131363506, 4);
        sViewsWithIds.put(2131363529, 5);
        sViewsWithIds.put(2131362127, 6);
        sViewsWithIds.put(2131362404, 7);
        sViewsWithIds.put(2131362405, 8);
        sViewsWithIds.put(2131363288, 9);
        sViewsWithIds.put(2131363527, 10);
        sViewsWithIds.put(2131362119, 11);
        sViewsWithIds.put(2131362390, 12);
        sViewsWithIds.put(2131363491, 13);
        sViewsWithIds.put(2131363249, 14);
        sViewsWithIds.put(2131363528, 15);
        sViewsWithIds.put(2131362123, 16);
        sViewsWithIds.put(2131362397, 17);
        sViewsWithIds.put(2131363492, 18);
        sViewsWithIds.put(2131363266, 19);
        sViewsWithIds.put(2131363530, 20);
        sViewsWithIds.put(2131362128, 21);
        sViewsWithIds.put(2131362406, 22);
        sViewsWithIds.put(2131362388, 23);
        sViewsWithIds.put(2131363493, 24);
        sViewsWithIds.put(2131363292, 25);
        sViewsWithIds.put(2131363521, 26);
        sViewsWithIds.put(2131362117, 27);
        sViewsWithIds.put(2131362387, 28);
        sViewsWithIds.put(2131363245, 29);
        sViewsWithIds.put(2131362166, 30);
        sViewsWithIds.put(2131362167, 31);
        sViewsWithIds.put(2131362169, 32);
        sViewsWithIds.put(2131362168, 33);
        sViewsWithIds.put(2131361983, 34);
        sViewsWithIds.put(2131363097, 35);
        sViewsWithIds.put(2131362590, 36);
        sViewsWithIds.put(2131362594, 37);
    }
    /**
     * Root of the layout, kept from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root tree once and fills a 38-element array using sViewsWithIds, then
     * the private constructor unpacks it.
     */
    public FragmentEditHomeScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent expects, for example slot 34 to the FrameLayout
     * bannerContainer and slots 30 to 33 to ViewStubs; if a slot index or type disagrees with the
     * layout, a ClassCastException is thrown here.
     */
    private FragmentEditHomeScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[21]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[30])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[31])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[33])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[32])
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (FrameLayout) bindings[36]
            , (LottieAnimationView) bindings[37]
            , (Space) bindings[35]
            , (TextView) bindings[29]
            , (TextView) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[19]
            , (TextView) bindings[9]
            , (TextView) bindings[25]
            , (View) bindings[13]
            , (View) bindings[18]
            , (View) bindings[24]
            , (View) bindings[4]
            , (ViewEditWallpaper) bindings[3]
            , (View) bindings[26]
            , (View) bindings[10]
            , (View) bindings[15]
            , (View) bindings[5]
            , (View) bindings[20]
            );
        // Links each stub proxy back to this binding so that a binding created when the stub
        // inflates is tied to this parent.
        this.dialogColor.setContainingBinding(this);
        this.dialogCustomColor.setContainingBinding(this);
        this.dialogCustomGradient.setContainingBinding(this);
        this.dialogGradient.setContainingBinding(this);
        // The root's tag is cleared, then setRootTag records this binding on the root view so a
        // later bind on the same view can find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so any variable id is accepted and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before any child work, so an invalidateAll
            // arriving during the pass sets it again and schedules another pass.
            mDirtyFlags = 0;
        }
        // Inflated view stubs are rebound along with this layout
        if (dialogColor.getBinding() != null) {
            // Runs pending bindings of an inflated stub's own binding; stubs not yet inflated are
            // skipped by the null check.
            executeBindingsOn(dialogColor.getBinding());
        }
        if (dialogCustomColor.getBinding() != null) {
            executeBindingsOn(dialogCustomColor.getBinding());
        }
        if (dialogCustomGradient.getBinding() != null) {
            executeBindingsOn(dialogCustomGradient.getBinding());
        }
        if (dialogGradient.getBinding() != null) {
            executeBindingsOn(dialogGradient.getBinding());
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 1 before any bind
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
