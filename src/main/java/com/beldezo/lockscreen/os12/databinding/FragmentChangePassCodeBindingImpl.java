/*
 * Binds fragment_change_pass_code, which has six views found by id and no expressions to evaluate.
 * The static table maps each id to a slot from 1 to 6, and mapBindings fills a seven-slot array
 * with the root in slot 0. The private constructor casts slots 1 to 6 into the parent's fields and
 * keeps the root ConstraintLayout privately. The dirty flag is the only state: invalidateAll sets
 * bit 0x1 and asks for a rebind, and executeBindings clears it under the lock.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TextView;
import com.beldezo.lockscreen.os12.ui.views.changepasscode.ViewEnterCurrentPassCode;
import com.beldezo.lockscreen.os12.ui.views.changepasscode.ViewNewPassCode;
import com.beldezo.lockscreen.os12.ui.views.changepasscode.ViewSetSecurityQuestion;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.R;

public class FragmentChangePassCodeBindingImpl extends FragmentChangePassCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must line up with the casts in the private constructor, because slot 0
        // is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvNext, 3);
        sViewsWithIds.put(R.id.viewEnterCurrentPassCode, 4);
        sViewsWithIds.put(R.id.viewNewPassCode, 5);
        sViewsWithIds.put(R.id.viewSetSecurityQuestion, 6);

    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentChangePassCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChangePassCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, so onFieldChange returns false for any input; slots 1 to 6 go
        // to the parent in its parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ViewEnterCurrentPassCode) bindings[4]
            , (ViewNewPassCode) bindings[5]
            , (ViewSetSecurityQuestion) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's mapping tag, then setRootTag stores this binding on the root so later
        // lookups from that view find it.
        this.mboundView0.setTag(null);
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
            // Stays true from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; the views with ids are not updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
