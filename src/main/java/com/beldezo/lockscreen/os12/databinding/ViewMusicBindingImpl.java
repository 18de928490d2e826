/*
 * Binds the views of one layout to the fields of ViewMusicBinding by finding them once through
 * mapBindings. No variables are stored and no fields are observed, so a rebind only clears pending
 * state. The one shared state is mDirtyFlags, guarded by this object's lock: it starts with all
 * bits set, becomes 1 in invalidateAll and 0 in executeBindings, and hasPendingBindings reports
 * whether it is nonzero.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ViewMusicBindingImpl extends ViewMusicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array mapBindings fills. Slot 0 is missing
        // here because it holds the root, so 10 entries need 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363539, 1);
        sViewsWithIds.put(2131362145, 2);
        sViewsWithIds.put(2131362471, 3);
        sViewsWithIds.put(2131362447, 4);
        sViewsWithIds.put(2131362463, 5);
        sViewsWithIds.put(2131362462, 6);
        sViewsWithIds.put(2131362449, 7);
        sViewsWithIds.put(2131362448, 8);
        sViewsWithIds.put(2131363454, 9);
        sViewsWithIds.put(2131363425, 10);
    }

    public ViewMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects, so a layout view of another
        // type throws ClassCastException; for example slot 3 must be a SquareImageView and slot 8
        // an AppCompatImageView. The 0 means no observed local fields, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.beldezo.lockscreen.os12.feature.controlios14.view.control.base.SquareImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[1]
            );
        // Clears the tag that mapping matched on the top view. setRootTag then links this binding
        // to root, and invalidateAll schedules the first pass.
        this.clContainer.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, so no view value is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
