/*
 * Binds the layout for setting a new passcode. The layout holds a back icon, a title, a
 * ViewPager2, a RecyclerView, an option view, and an included mismatch dialog with its own
 * binding. mapBindings fills an 8-slot array: slot 0 is the root, slots 1 to 6 come from the id
 * table, and slot 7 holds the included binding. The child binding is registered as local field 0,
 * and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through
 * to it. Bit 0x1 marks a change in the include and bit 0x2 a full invalidation.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.feature.pass.ViewOptionPassCode;

public class LayoutSetNewPassInLockBindingImpl extends LayoutSetNewPassInLockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, includes dialog_passcode_did_not_match, and its binding is stored in
        // slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"dialog_passcode_did_not_match"},
            new int[] {7},
            new int[] {R.layout.dialog_passcode_did_not_match});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.vpPasscode, 3);
        sViewsWithIds.put(R.id.tvPassCodeOptions, 4);
        sViewsWithIds.put(R.id.rvNumber, 5);
        sViewsWithIds.put(R.id.viewOptionPassCode, 6);
    }

    public LayoutSetNewPassInLockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 must match both the IncludedLayouts size and the highest slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutSetNewPassInLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included binding. bindings[7] is cast to
        // DialogPasscodeDidNotMatchBinding because sIncludes placed it in that slot.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (DialogPasscodeDidNotMatchBinding) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (ViewOptionPassCode) bindings[6]
            , (ViewPager2) bindings[3]
            );
        this.layoutRoot.setTag(null);
        // Links the child binding as field 0 so that its changes call onFieldChange on this
        // binding.
        setContainedBinding(this.layoutDialogPassDidNotMatch);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, kept apart from the 0x1 bit that onFieldChange
                // sets.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both bindings rebind even when only this one was
        // changed.
        layoutDialogPassDidNotMatch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the child counts as pending here, so anything waiting on this
        // binding also waits for the dialog.
        if (layoutDialogPassDidNotMatch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included dialog observes the same lifecycle as this layout.
        layoutDialogPassDidNotMatch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the include: a change in it marks this binding dirty.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // OR-ed in so that a pending 0x2 invalidation is kept.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the included dialog's pending bindings are applied
        // in the same pass.
        executeBindingsOn(layoutDialogPassDidNotMatch);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
