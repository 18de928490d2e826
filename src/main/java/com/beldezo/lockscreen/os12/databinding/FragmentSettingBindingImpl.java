/*
 * Supplies the settings screen's views to FragmentSettingBinding from a single pass over the
 * layout. The public constructor has mapBindings fill a 41-slot array, with slot 0 as the root and
 * slots 1 to 40 coming from the id table. The private constructor casts those slots into the
 * superclass fields in parameter order. With no variables, includes or observed fields, the dirty
 * mask only records whether invalidateAll has run since the last executeBindings.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldezo.lockscreen.os12.ui.views.FixFocusErrorNestedScrollView;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so each view is found either by tag at slot 0 or by id
        // through the table below.
        sIncludes = null;
        // Each entry maps a view id to a slot from 1 to 40; these 40 entries plus the root make
        // the 41 slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363464, 1);
        sViewsWithIds.put(2131363039, 2);
        sViewsWithIds.put(2131363409, 3);
        sViewsWithIds.put(2131362988, 4);
        sViewsWithIds.put(2131363415, 5);
        sViewsWithIds.put(2131363153, 6);
        sViewsWithIds.put(2131362996, 7);
        sViewsWithIds.put(2131363437, 8);
        sViewsWithIds.put(2131362533, 9);
        sViewsWithIds.put(2131362991, 10);
        sViewsWithIds.put(2131363428, 11);
        sViewsWithIds.put(2131363154, 12);
        sViewsWithIds.put(2131362990, 13);
        sViewsWithIds.put(2131363418, 14);
        sViewsWithIds.put(2131363379, 15);
        sViewsWithIds.put(2131362532, 16);
        sViewsWithIds.put(2131363001, 17);
        sViewsWithIds.put(2131363458, 18);
        sViewsWithIds.put(2131363158, 19);
        sViewsWithIds.put(2131362987, 20);
        sViewsWithIds.put(2131363410, 21);
        sViewsWithIds.put(2131363152, 22);
        sViewsWithIds.put(2131362989, 23);
        sViewsWithIds.put(2131363416, 24);
        sViewsWithIds.put(2131363378, 25);
        sViewsWithIds.put(2131362531, 26);
        sViewsWithIds.put(2131362995, 27);
        sViewsWithIds.put(2131363434, 28);
        sViewsWithIds.put(2131363003, 29);
        sViewsWithIds.put(2131363474, 30);
        sViewsWithIds.put(2131363467, 31);
        sViewsWithIds.put(2131362534, 32);
        sViewsWithIds.put(2131363000, 33);
        sViewsWithIds.put(2131363452, 34);
        sViewsWithIds.put(2131362998, 35);
        sViewsWithIds.put(2131363439, 36);
        sViewsWithIds.put(2131362999, 37);
        sViewsWithIds.put(2131363445, 38);
        sViewsWithIds.put(2131362997, 39);
        sViewsWithIds.put(2131363438, 40);
    }

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here differs from the field order: bindings[26] becomes
        // ivArrowRightLanguage and bindings[1] becomes tvTitle. Changing a slot number in the
        // table therefore means changing the matching cast too. A local field count of 0 means no
        // observable is ever registered.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[26]
            , (ImageView) bindings[16]
            , (ImageView) bindings[9]
            , (ImageView) bindings[32]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[27]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[39]
            , (RelativeLayout) bindings[35]
            , (RelativeLayout) bindings[37]
            , (RelativeLayout) bindings[33]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[29]
            , (FixFocusErrorNestedScrollView) bindings[2]
            , (ImageView) bindings[22]
            , (ImageView) bindings[6]
            , (ImageView) bindings[12]
            , (ImageView) bindings[19]
            , (TextView) bindings[25]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[21]
            , (TextView) bindings[5]
            , (TextView) bindings[24]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[28]
            , (TextView) bindings[8]
            , (TextView) bindings[40]
            , (TextView) bindings[36]
            , (TextView) bindings[38]
            , (TextView) bindings[34]
            , (TextView) bindings[18]
            , (TextView) bindings[1]
            , (TextView) bindings[31]
            , (TextView) bindings[30]
            );
        // container is the root ConstraintLayout from slot 0, and its tag is cleared after
        // mapBindings has used it.
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that requestRebind schedules the first pass. The field
        // initializer's all-ones value, set before this body runs, is replaced here by 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding has only bit 0, so assigning 0x1 and OR-ing it in give the same
                // state.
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

    /**
     * No variables are declared, so every id is reported as set while nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    /**
     * Nothing is ever observed, so no change can require a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // Clearing the mask is the whole pass, and hasPendingBindings then reports false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
