/*
 * Fills the thirteen references of its abstract parent from a layout without variables.
 * mapBindings places views into a 13-slot array using the static id table. The private constructor
 * casts the slots into the parent's fields, with the root going to layoutMyscreen. A single dirty
 * bit records whether a rebind is pending, and executeBindings only clears it.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateViewMultiAds;

public class FragmentMyScreenBindingImpl extends FragmentMyScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The values 1 to 12 are array slots. Slot 0 is the root, which is why the size passed to
        // mapBindings is 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363464, 1);
        sViewsWithIds.put(2131363653, 2);
        sViewsWithIds.put(2131363574, 3);
        sViewsWithIds.put(2131363016, 4);
        sViewsWithIds.put(2131363447, 5);
        sViewsWithIds.put(2131362936, 6);
        sViewsWithIds.put(2131362136, 7);
        sViewsWithIds.put(2131362261, 8);
        sViewsWithIds.put(2131362551, 9);
        sViewsWithIds.put(2131363413, 10);
        sViewsWithIds.put(2131363414, 11);
        sViewsWithIds.put(2131362529, 12);
    }

    public FragmentMyScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 must stay one above the largest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMyScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order does not follow slot order. For example, ivPreview takes slot 12 and
        // tvTitle slot 1. The root in slot 0 becomes layoutMyscreen, so no separate root field
        // exists here.
        super(bindingComponent, root, 0
            , (CardView) bindings[7]
            , (TemplateViewMultiAds) bindings[8]
            , (ImageView) bindings[12]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[6]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (View) bindings[3]
            , (RecyclerView) bindings[2]
            );
        // The root's tag is cleared through layoutMyscreen before setRootTag stores this binding
        // on the root.
        this.layoutMyscreen.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, set under the lock shared with executeBindings.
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
        // The method returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass only resets the flags, because no view values are computed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
