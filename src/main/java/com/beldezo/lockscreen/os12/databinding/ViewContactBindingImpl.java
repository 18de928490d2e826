/*
 * Maps an inflated view_contact tree onto the five typed fields of the contact binding. The public
 * constructor runs mapBindings over six slots. The private one casts each slot to the type the
 * superclass expects and then calls invalidateAll. The remaining methods track pending work in
 * mDirtyFlags under this object's lock, and executeBindings does nothing but reset it.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewContactBindingImpl extends ViewContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The R.id keys choose slots 1 to 5; slot 0 is the root, which is why mapBindings is asked
        // for 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vBackground, 1);
        sViewsWithIds.put(R.id.imIcon, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.imPhoto, 4);
        sViewsWithIds.put(R.id.tvName, 5);
    }
    @NonNull
    private final ConstraintLayout root;

    public ViewContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: imIcon from slot 2, imPhoto from 4, tvName from
        // 5, tvTitle from 3 and vBackground from 1. A view of a different type in the layout
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (CircleImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (View) bindings[1]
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
    /**
     * All bits are set until invalidateAll in the constructor narrows the value to 0x1; either
     * way, hasPendingBindings stays true until executeBindings zeroes it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
