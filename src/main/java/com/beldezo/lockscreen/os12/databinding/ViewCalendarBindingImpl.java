/*
 * Binds a layout holding six text views and four plain views. The public constructor walks the
 * inflated tree once with mapBindings, and the private one casts the array slots and hands them to
 * the superclass as typed fields. The other methods share mDirtyFlags, read and written under this
 * object's lock: invalidateAll sets it to 0x1 and requests a rebind, hasPendingBindings reports
 * whether it is nonzero, and executeBindings only clears it, since setVariable stores nothing and
 * onFieldChange reports no change.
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

public class ViewCalendarBindingImpl extends ViewCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each key maps to a slot in the array from mapBindings; slot 0 belongs to the root, so
        // these ten entries fill slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363539, 1);
        sViewsWithIds.put(2131363479, 2);
        sViewsWithIds.put(2131363382, 3);
        sViewsWithIds.put(2131363546, 4);
        sViewsWithIds.put(2131363540, 5);
        sViewsWithIds.put(2131363424, 6);
        sViewsWithIds.put(2131363463, 7);
        sViewsWithIds.put(2131363547, 8);
        sViewsWithIds.put(2131363423, 9);
        sViewsWithIds.put(2131363426, 10);
    }
    @NonNull
    private final ConstraintLayout root;

    public ViewCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 11 is the root plus ten mapped views; for example, the view under key 2131363539
        // lands in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order, so slots 3, 9,
        // 6, 10, 7 and 2 go out as TextViews before slots 1, 5, 4 and 8 go out as plain Views.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (View) bindings[1]
            , (View) bindings[5]
            , (View) bindings[4]
            , (View) bindings[8]
            );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
