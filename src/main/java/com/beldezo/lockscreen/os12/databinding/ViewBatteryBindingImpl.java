/*
 * Builds ViewBatteryBinding over a four-view tree: the ConstraintLayout root, held in mboundView0,
 * and three children found by id through sViewsWithIds. No expressions are bound, so the dirty
 * flag is the only state. Construction ends by setting it through invalidateAll, and
 * executeBindings clears it.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CircularProgressView;

public class ViewBatteryBindingImpl extends ViewBatteryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewBatteryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root slot 0 plus three id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public void executeBindings() {
        // Only resets the flag, because there are no expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        // Synchronised with invalidateAll and executeBindings, so a flag written on another thread
        // is seen here.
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

    private ViewBatteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: the progress view is in slot 2, the
        // text in slot 3 and the background in slot 1, each set by the value put with its id.
        super(bindingComponent, root, 0, (CircularProgressView) bindings[2], (TextView) bindings[3], (View) bindings[1]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363539, 1);
        sViewsWithIds.put(2131362103, 2);
        sViewsWithIds.put(2131363349, 3);
    }
}
