/*
 * Concrete binding for layout_select_date that maps ten id-tagged views plus the root into an
 * eleven-slot array and casts each slot into the superclass fields. The static table ties each
 * view id to a slot, mapBindings fills the array from the inflated tree, and the private
 * constructor distributes it. No variables or expressions are bound, so the rebind methods only
 * manage the single dirty flag, guarded by the object lock.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldezo.lockscreen.os12.R;

public class LayoutSelectDateBindingImpl extends LayoutSelectDateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 come from this table and slot 0 is the root, giving the length 11 passed
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.im_closed, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.nested_scroll_view, 3);
        sViewsWithIds.put(R.id.tv_week_month_day, 4);
        sViewsWithIds.put(R.id.tv_month_day_year, 5);
        sViewsWithIds.put(R.id.tv_week_month_day_year, 6);
        sViewsWithIds.put(R.id.tv_day_month_year, 7);
        sViewsWithIds.put(R.id.tv_day_month_full_year, 8);
        sViewsWithIds.put(R.id.tv_week_day_month_year, 9);
        sViewsWithIds.put(R.id.space_bottom, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutSelectDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutSelectDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, so slots are read out of order:
        // tvDayMonthFullYear, fifth in the list, receives bindings[8] because
        // R.id.tv_day_month_full_year was put at 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.beldezo.lockscreen.os12.ui.views.FixFocusErrorNestedScrollView) bindings[3]
            , (android.widget.Space) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The root is slot 0 and has no public field, so it is kept here only to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing the binding on the root lets DataBindingUtil.getBinding(root) find this object.
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the flag goes from all ones to 0x1 and a
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; writing under the lock keeps it consistent with
                // hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still due, which holds from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change is never reported and no rebind follows from it.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire binding step here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
