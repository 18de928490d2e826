/*
 * Creates the concrete binding for DialogRequestPermissionType2Binding. mapBindings gathers
 * thirteen views into an array using the id table, the private constructor casts them into the
 * superclass fields, and slot 0's ConstraintLayout is retained as the bound root. Because there
 * are no variables or observed fields, mDirtyFlags is the only state. invalidateAll sets it,
 * executeBindings resets it, and hasPendingBindings checks whether it is nonzero.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogRequestPermissionType2BindingImpl extends DialogRequestPermissionType2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each of the twelve ids gets its own slot from 1 to 12. Slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362344, 1);
        sViewsWithIds.put(2131363039, 2);
        sViewsWithIds.put(2131362554, 3);
        sViewsWithIds.put(2131363325, 4);
        sViewsWithIds.put(2131363227, 5);
        sViewsWithIds.put(2131363287, 6);
        sViewsWithIds.put(2131363284, 7);
        sViewsWithIds.put(2131362476, 8);
        sViewsWithIds.put(2131363250, 9);
        sViewsWithIds.put(2131362136, 10);
        sViewsWithIds.put(2131362262, 11);
        sViewsWithIds.put(2131362261, 12);
    }

    /**
     * The root view, held here because no field in the superclass refers to it.
     */
    @NonNull
    private final ConstraintLayout boundRootView;
    /**
     * -1 has every bit set, but the constructor's invalidateAll overwrites it with 1.
     */
    private long mDirtyFlags = -1;

    public DialogRequestPermissionType2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover the root at index 0 and the ids mapped to 1 to 12. A lower count
        // would leave no room for slot 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DialogRequestPermissionType2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters: flAds comes from slot 12 and flAds3
        // from slot 11, and layoutRoot is slot 3, separate from the slot 0 root. A type mismatch
        // at any slot makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[10]
                , (com.google.android.ads.nativetemplates.TemplateViewMultiAds) bindings[12]
                , (com.google.android.ads.nativetemplates.TemplateViewMultiAds) bindings[11]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.beldezo.lockscreen.os12.ui.views.FixFocusErrorNestedScrollView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        this.boundRootView = (ConstraintLayout) bindings[0];
        // Clears the root's tag, after which setRootTag stores this binding on the root view for
        // lookup.
        this.boundRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with hasPendingBindings and executeBindings when
        // they run on other threads.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queues a rebind, which calls executeBindings and clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // With nothing to evaluate, the pass only marks the binding clean. hasPendingBindings then
        // reports false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Since the local field count is 0, no observed field exists to report a change.
        return false;
    }
}
