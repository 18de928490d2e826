/*
 * Fills ViewAddNoteBinding's fields from an inflated layout. mapBindings collects the root and
 * eleven identified views into a twelve-slot array, and the private constructor casts each slot
 * into its superclass field. The layout binds no variables or observable fields, so
 * executeBindings only clears the dirty flag, which construction sets through invalidateAll.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mmin18.widget.RealtimeBlurView;

public class ViewAddNoteBindingImpl extends ViewAddNoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public ViewAddNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at index 0 plus the eleven entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Evaluates nothing; resetting the flag is all it takes for hasPendingBindings to return false
     * afterwards.
     */
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private ViewAddNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is exposed here: bindings[0] becomes clContainer, so this class keeps no
        // separate private root field. The EditText in slot 11 goes to edtContent and the one in
        // slot 6 to edtTitle, following the values put in the static block.
        super(bindingComponent, root, 0, (RealtimeBlurView) bindings[1], (ConstraintLayout) bindings[0], (EditText) bindings[11], (EditText) bindings[6], (ImageView) bindings[5], (TextView) bindings[8], (TextView) bindings[9], (View) bindings[2], (View) bindings[4], (View) bindings[3], (View) bindings[10], (View) bindings[7]);
        // Clears the tag on the root before setRootTag records this binding on that same view.
        clContainer.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a rebind, so the first pass goes through executeBindings.
        invalidateAll();
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361980, 1);
        sViewsWithIds.put(2131363539, 2);
        sViewsWithIds.put(2131363543, 3);
        sViewsWithIds.put(2131363542, 4);
        sViewsWithIds.put(2131362441, 5);
        sViewsWithIds.put(2131362210, 6);
        sViewsWithIds.put(2131363550, 7);
        sViewsWithIds.put(2131363356, 8);
        sViewsWithIds.put(2131363388, 9);
        sViewsWithIds.put(2131363544, 10);
        sViewsWithIds.put(2131362207, 11);
    }
}
