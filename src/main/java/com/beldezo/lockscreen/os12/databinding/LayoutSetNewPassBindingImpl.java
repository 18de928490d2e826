/*
 * Concrete binding for layout_set_new_pass that collects the root plus eleven id-tagged views into
 * a twelve-slot array and casts each slot into the superclass fields. The root occupies slot 0 and
 * is exposed directly as layoutRoot, so no separate root field is kept. There are no bound
 * expressions, so rebind bookkeeping is a single dirty flag set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings under the object lock.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldezo.lockscreen.os12.R;

public class LayoutSetNewPassBindingImpl extends LayoutSetNewPassBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 11 in this order; together with root slot 0 that gives the length 12
        // passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_enter_pass, 1);
        sViewsWithIds.put(R.id.tv_enter_new_passcode, 2);
        sViewsWithIds.put(R.id.rv_passcode, 3);
        sViewsWithIds.put(R.id.v_bg_passcode, 4);
        sViewsWithIds.put(R.id.im_clear_edit_new_passcode, 5);
        sViewsWithIds.put(R.id.tv_enter_new_passcode_again, 6);
        sViewsWithIds.put(R.id.rv_passcode_again, 7);
        sViewsWithIds.put(R.id.v_bg_passcode_again, 8);
        sViewsWithIds.put(R.id.im_clear_edit_new_passcode_again, 9);
        sViewsWithIds.put(R.id.tv_error_passcode_again, 10);
        sViewsWithIds.put(R.id.rv_number, 11);
    }

    public LayoutSetNewPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutSetNewPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in field order, not id order: imClearEditNewPasscode takes bindings[5]
        // from R.id.im_clear_edit_new_passcode, and layoutRoot takes bindings[0], the root itself.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            );
        // layoutRoot is assigned by the super call just above, so it is already set here; its tag
        // is cleared before the binding is stored on the root.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has run by now; this replaces its all-ones value with 0x1
        // and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, written under the lock shared by the other flag methods.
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
        // Accepts any id and reports true without storing a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so false is always returned.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state; hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
