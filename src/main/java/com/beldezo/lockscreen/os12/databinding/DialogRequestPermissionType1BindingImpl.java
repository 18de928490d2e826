/*
 * Builds the concrete binding for DialogRequestPermissionType1Binding. mapBindings places thirteen
 * views into an array by id, the private constructor casts the slots into the superclass fields,
 * and the ConstraintLayout in slot 0 becomes the bound root. No variables or observables exist, so
 * the state is just mDirtyFlags. invalidateAll raises it, executeBindings lowers it, and
 * hasPendingBindings tests it against zero.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogRequestPermissionType1BindingImpl extends DialogRequestPermissionType1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each of twelve ids to a distinct slot from 1 to 12. The root view occupies slot 0
        // and needs no entry.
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
     * Holds the hierarchy's root, which no superclass field refers to.
     */
    @NonNull
    private final ConstraintLayout boundRootView;
    /**
     * The initial -1 sets every bit, but the constructor's call to invalidateAll replaces it with
     * 1.
     */
    private long mDirtyFlags = -1;

    public DialogRequestPermissionType1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: index 0 for the root and 1 to 12 for the ids above. The count must cover the
        // highest mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DialogRequestPermissionType1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in superclass parameter order. For example, flAds is slot 12 and flAds3 is
        // slot 11, while layoutRoot is slot 3, not the root at slot 0. A view of the wrong type at
        // any id makes its cast throw ClassCastException.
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
        // Removes the root's existing tag. setRootTag then records this binding on the root view
        // so the binding can be found from that view.
        this.boundRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronizing on this orders the flag write against the reads and clears done in the
        // other two methods.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requests a rebind pass, which reaches executeBindings and clears the flag.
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
        // Nothing is bound beyond the views themselves, so the pass only zeroes the flag.
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable can trigger this, and false means nothing
        // changed.
        return false;
    }
}
