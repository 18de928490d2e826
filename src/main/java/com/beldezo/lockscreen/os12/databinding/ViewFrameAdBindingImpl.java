/*
 * Fills the frame-ad binding from an inflated view_frame_ad tree. mapBindings puts the
 * ConstraintLayout root in slot 0 and the TemplateViewMultiAds view, found by its id, in slot 1.
 * The private constructor casts both, attaches this binding to the root and marks it dirty.
 * mDirtyFlags, read and written under this object's lock, is the only state the override methods
 * share.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateViewMultiAds;
import com.beldezo.lockscreen.os12.R;

public class ViewFrameAdBindingImpl extends ViewFrameAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the ad view and slot 0 the root, hence length 2 in mapBindings.
        sViewsWithIds.put(R.id.frAdsNativeBatteryOptimize, 1);
    }
    @NonNull
    private final ConstraintLayout root;

    public ViewFrameAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewFrameAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TemplateViewMultiAds) bindings[1]
            );
        // The root must be a ConstraintLayout, or this cast fails with ClassCastException.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
            // Reports every variable as set but keeps none, so executeBindings has nothing to
            // apply.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
