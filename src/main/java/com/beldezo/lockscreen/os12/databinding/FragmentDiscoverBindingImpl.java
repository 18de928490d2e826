/*
 * Fills the discover binding by walking the view tree once. The nine views with ids are looked up
 * through a fixed id-to-slot map, and the root goes to slot 0. Each slot is then cast to its field
 * type. The layout has no variables or includes, so the rebind cycle only sets and clears one
 * dirty bit.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldezo.lockscreen.os12.R;
import com.google.android.ads.nativetemplates.TemplateViewMultiAds;

public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor reads slots from this map, so slot 1 (tvTime) is passed last among the
        // views and slot 3 (cvAdsWrap) is passed first.
        sViewsWithIds.put(R.id.tvTime, 1);
        sViewsWithIds.put(R.id.imRemoveAds, 2);
        sViewsWithIds.put(R.id.cvAdsWrap, 3);
        sViewsWithIds.put(R.id.flAds, 4);
        sViewsWithIds.put(R.id.tvGrantPer, 5);
        sViewsWithIds.put(R.id.layoutProgress, 6);
        sViewsWithIds.put(R.id.tvRetry, 7);
        sViewsWithIds.put(R.id.groupNoInternet, 8);
        sViewsWithIds.put(R.id.rvDiscover, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentDiscoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 10 slots: the root plus nine mapped ids. This count and the map must change
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (CardView) bindings[3]
            , (TemplateViewMultiAds) bindings[4]
            , (Group) bindings[8]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[6]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping; setRootTag then ties the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initial invalidation schedules one executeBindings pass and overwrites the all-ones
        // initial value of mDirtyFlags with 0x1.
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
        // Returns false only once executeBindings has cleared the flag.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, and any id is reported as set without being stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
