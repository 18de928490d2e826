/*
 * Concrete binding for the sync layout. The constructor maps the view tree into a ten-slot array,
 * hands nine typed views to the base class, clears the root's tag and marks itself dirty.
 * mDirtyFlags, guarded by this object's lock, is the only state. invalidateAll sets it to 0x1 and
 * requests a rebind, while executeBindings simply resets it because the layout binds no
 * expressions.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.beldezo.lockscreen.os12.ui.views.ViewPreviewWallpaper;

public class FragmentSyncLockScreenAndWallpaperBindingImpl extends FragmentSyncLockScreenAndWallpaperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps nine view ids to slots 1 through 9. Slot 0 is the root, which is why mapBindings is
        // asked for 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363325, 1);
        sViewsWithIds.put(2131363250, 2);
        sViewsWithIds.put(2131362108, 3);
        sViewsWithIds.put(2131362539, 4);
        sViewsWithIds.put(2131362540, 5);
        sViewsWithIds.put(2131363586, 6);
        sViewsWithIds.put(2131363420, 7);
        sViewsWithIds.put(2131363457, 8);
        sViewsWithIds.put(2131362288, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentSyncLockScreenAndWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSyncLockScreenAndWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in order: the constraint layout sits at slot 3 and the guideline at
        // slot 9, so each cast must match the view type at that slot.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (Guideline) bindings[9]
            , (ShapeableImageView) bindings[4]
            , (CardView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (ViewPreviewWallpaper) bindings[6]
            );
        // The root ConstraintLayout is kept privately because the base class exposes a different
        // ConstraintLayout, the one in slot 3.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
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
        // Every variable id is reported as set, including ids this layout does not declare.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never treated as needing a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Overwritten to 0x1 by the constructor's invalidateAll before the binding is returned.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
