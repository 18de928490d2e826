/*
 * Concrete binding for a permission-checklist dialog: one walk of the inflated tree fills 24
 * slots, the root plus 23 id-tagged views. These include a vertical guideline, a title, and rows
 * whose ids follow a label, content, set and check-image pattern for auto-start, show-when-locked,
 * background running, phone state and urgent call, plus a head-up check image. The constructor
 * hands the 23 non-root views to the parent in its parameter order and keeps the root privately.
 * No variables are bound, so the rebind cycle only sets and clears a dirty flag.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.R;

public class DialogRequirePermissionXiaomiBindingImpl extends DialogRequirePermissionXiaomiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 23; slot 0 is the root. Inserting or reordering an
        // entry shifts slots and must be mirrored in the cast list below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guilineVertical, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvAutoStart, 3);
        sViewsWithIds.put(R.id.tvContentAutoStart, 4);
        sViewsWithIds.put(R.id.tvSetAutoStart, 5);
        sViewsWithIds.put(R.id.imCheckDoneAutoStart, 6);
        sViewsWithIds.put(R.id.tvShowWhenLocked, 7);
        sViewsWithIds.put(R.id.tvContentShowWhenLock, 8);
        sViewsWithIds.put(R.id.tvSetShowWhenLock, 9);
        sViewsWithIds.put(R.id.imCheckDoneLock, 10);
        sViewsWithIds.put(R.id.tvRunningBackground, 11);
        sViewsWithIds.put(R.id.tvContentRunningBackground, 12);
        sViewsWithIds.put(R.id.tvSetRunningBackground, 13);
        sViewsWithIds.put(R.id.imCheckDoneRunningBackground, 14);
        sViewsWithIds.put(R.id.tvReadPhoneState, 15);
        sViewsWithIds.put(R.id.tvContentReadPhoneState, 16);
        sViewsWithIds.put(R.id.tvSetReadPhoneState, 17);
        sViewsWithIds.put(R.id.imCheckDoneReadPhoneState, 18);
        sViewsWithIds.put(R.id.tvUrgentCall, 19);
        sViewsWithIds.put(R.id.tvContentUrgentCall, 20);
        sViewsWithIds.put(R.id.tvSetUrgentCall, 21);
        sViewsWithIds.put(R.id.imCheckDoneUrgentCall, 22);
        sViewsWithIds.put(R.id.imCheckDoneHeadUp, 23);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogRequirePermissionXiaomiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 24 is the root plus the 23 id entries; too small a count leaves later ids
        // without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogRequirePermissionXiaomiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the parent constructor's order, not slot order. For example, the
        // Guideline from slot 1 comes first, the check image from slot 6 second and
        // imCheckDoneHeadUp from slot 23 third. Each cast type must match the view in its slot, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (Guideline) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[23]
            , (ImageView) bindings[10]
            , (ImageView) bindings[18]
            , (ImageView) bindings[14]
            , (ImageView) bindings[22]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[20]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[17]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[21]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[19]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit replaces the all-ones initial value, so hasPendingBindings stays
                // true until the scheduled execution runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values flow into any of the 23 views; execution only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
