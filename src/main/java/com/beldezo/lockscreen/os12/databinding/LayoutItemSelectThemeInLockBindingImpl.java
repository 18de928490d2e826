/*
 * Builds the concrete binding for layout_item_select_theme_in_lock. Its constructor maps the view
 * tree into an eight-slot array, passes seven slots to the parent's fields and keeps slot 0, the
 * ConstraintLayout root, privately. The layout binds no variables, so the dirty flag only tracks
 * whether a rebind was requested. executeBindings clears that flag under the binding's lock.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldezo.lockscreen.os12.R;

public class LayoutItemSelectThemeInLockBindingImpl extends LayoutItemSelectThemeInLockBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot for each id follows insertion order here; for example, R.id.cv_thumb maps to
        // slot 5, which becomes cvThumb.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_type, 1);
        sViewsWithIds.put(R.id.img_delete, 2);
        sViewsWithIds.put(R.id.v_click_delete, 3);
        sViewsWithIds.put(R.id.space_img_delete, 4);
        sViewsWithIds.put(R.id.cv_thumb, 5);
        sViewsWithIds.put(R.id.im_thumb, 6);
        sViewsWithIds.put(R.id.v_border_theme_dark, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutItemSelectThemeInLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 counts the root slot plus the seven ids registered above; an id left out of
        // the table would not get a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutItemSelectThemeInLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in constructor order, not in slot order; for example, vClickDelete, the
        // last argument, comes from slot 3.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Space) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the mapping tag from the root, after which setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind so the flag is set before any caller checks
        // hasPendingBindings.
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
            // Any nonzero flag means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout defines no variables, so any id is accepted without effect and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can make the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag; there are no expressions to evaluate after that.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
