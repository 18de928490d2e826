/*
 * Concrete binding for fragment_permission. It walks the inflated tree once, collecting the root
 * and 21 id-tagged views into a 22-slot array. It then passes the views to the base constructor,
 * which stores them as public fields. The layout binds no variables and observes no fields, so the
 * dirty flag only records that an initial rebind is pending, and executeBindings merely clears it.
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

import com.beldezo.lockscreen.os12.R;
import com.github.mmin18.widget.RealtimeBlurView;

public class FragmentPermissionBindingImpl extends FragmentPermissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 21 and slot 0
        // is kept for the root. A new view therefore needs an id here, a higher slot count below,
        // and its slot passed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.tv_description, 2);
        sViewsWithIds.put(R.id.cl_notifications, 3);
        sViewsWithIds.put(R.id.im_notifications, 4);
        sViewsWithIds.put(R.id.overlay_notifications, 5);
        sViewsWithIds.put(R.id.tv_allow_notifications, 6);
        sViewsWithIds.put(R.id.divider_notifications, 7);
        sViewsWithIds.put(R.id.cl_on_top, 8);
        sViewsWithIds.put(R.id.im_on_top, 9);
        sViewsWithIds.put(R.id.overlay_on_top, 10);
        sViewsWithIds.put(R.id.tv_allow_on_top, 11);
        sViewsWithIds.put(R.id.divider_on_top, 12);
        sViewsWithIds.put(R.id.cl_accessibility, 13);
        sViewsWithIds.put(R.id.im_accessibility, 14);
        sViewsWithIds.put(R.id.overlay_accessibility, 15);
        sViewsWithIds.put(R.id.tv_allow_accessibility, 16);
        sViewsWithIds.put(R.id.cl_container_replace, 17);
        sViewsWithIds.put(R.id.cl_replace, 18);
        sViewsWithIds.put(R.id.cl_later, 19);
        sViewsWithIds.put(R.id.cl_bottom, 20);
        sViewsWithIds.put(R.id.tv_later, 21);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must cover the 21 ids above plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: clAccessibility
        // comes from slot 13 (cl_accessibility), clBottom from slot 20, and so on. The leading 0
        // is the observable field count.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[7]
            , (View) bindings[12]
            , (ImageView) bindings[14]
            , (ImageView) bindings[4]
            , (ImageView) bindings[9]
            , (RealtimeBlurView) bindings[15]
            , (RealtimeBlurView) bindings[5]
            , (RealtimeBlurView) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[21]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag once the root has been found. setRootTag then stores this binding
        // on the root view so it can be fetched from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit; 0 means nothing is pending.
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
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
