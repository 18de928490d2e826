/*
 * Concrete data binding for a layout holding thirteen id-tagged views plus a ConstraintLayout
 * root, with no variables or expressions. The constructor maps the tree once into an array, hands
 * the id views to the parent constructor and tags the root. After that, the dirty-flag methods
 * only set and clear a single bit, since executeBindings has nothing to write to the views.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.feature.controlios14.view.textview.TextViewRegular;
import com.beldezo.lockscreen.os12.feature.noti.ImageBackgroundItemView;

public class ViewTitleChildNotyBindingImpl extends ViewTitleChildNotyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // thirteen ids plus the root need the 14 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAppNameExpand, 1);
        sViewsWithIds.put(R.id.lnShowLess, 2);
        sViewsWithIds.put(R.id.bgShowLess, 3);
        sViewsWithIds.put(R.id.markShowLess, 4);
        sViewsWithIds.put(R.id.imgHideListNoty, 5);
        sViewsWithIds.put(R.id.tvShowLess, 6);
        sViewsWithIds.put(R.id.viewClickShowLess, 7);
        sViewsWithIds.put(R.id.lnDelete, 8);
        sViewsWithIds.put(R.id.bgClear, 9);
        sViewsWithIds.put(R.id.markClear, 10);
        sViewsWithIds.put(R.id.imgClearAllNoty, 11);
        sViewsWithIds.put(R.id.tvDelete, 12);
        sViewsWithIds.put(R.id.viewClickClear, 13);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewTitleChildNotyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 14-slot array using the indices
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewTitleChildNotyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent constructor's parameter order, not slot order. For
        // example, slot 9 (bgClear) comes first and slot 1 (tvAppNameExpand) ninth. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (ImageBackgroundItemView) bindings[9]
            , (ImageBackgroundItemView) bindings[3]
            , (ImageView) bindings[11]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[2]
            , (CardView) bindings[10]
            , (CardView) bindings[4]
            , (TextViewRegular) bindings[1]
            , (TextViewRegular) bindings[12]
            , (TextViewRegular) bindings[6]
            , (View) bindings[13]
            , (View) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root. setRootTag then attaches
        // this binding to the root so it can be fetched from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. The lock keeps this write from interleaving with the clear
                // in executeBindings across threads.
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
        // Nothing is stored, and every variableId gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flags are cleared; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 1 before
     * any rebind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
