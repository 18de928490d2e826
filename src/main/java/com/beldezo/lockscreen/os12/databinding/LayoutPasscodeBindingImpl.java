/*
 * Connects the passcode lock layout's views to the typed fields of LayoutPasscodeBinding. A static
 * table maps each view id to a slot in a 32-entry array. mapBindings fills that array by walking
 * the inflated view tree, and the private constructor casts each slot to its view type and hands
 * it to the superclass. No variable or observable is bound, so rebinding only moves one dirty bit:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it. All reads and writes
 * of the dirty flags are synchronized on the instance.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.beldezo.lockscreen.os12.R;

public class LayoutPasscodeBindingImpl extends LayoutPasscodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root view and ids take slots 1 to 31, so the array size given to
        // mapBindings must be 32. For example, R.id.grPass goes to slot 31, which the constructor
        // casts to Group.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imBackground, 1);
        sViewsWithIds.put(R.id.imLock, 2);
        sViewsWithIds.put(R.id.tvLockTime, 3);
        sViewsWithIds.put(R.id.tvEnterPasscode, 4);
        sViewsWithIds.put(R.id.lnPasscode, 5);
        sViewsWithIds.put(R.id.im0, 6);
        sViewsWithIds.put(R.id.im1, 7);
        sViewsWithIds.put(R.id.im2, 8);
        sViewsWithIds.put(R.id.im3, 9);
        sViewsWithIds.put(R.id.im4, 10);
        sViewsWithIds.put(R.id.im5, 11);
        sViewsWithIds.put(R.id.layoutDots, 12);
        sViewsWithIds.put(R.id.imDot1, 13);
        sViewsWithIds.put(R.id.imDot2, 14);
        sViewsWithIds.put(R.id.imDot3, 15);
        sViewsWithIds.put(R.id.imDot4, 16);
        sViewsWithIds.put(R.id.imDot5, 17);
        sViewsWithIds.put(R.id.imDot6, 18);
        sViewsWithIds.put(R.id.im_number_0, 19);
        sViewsWithIds.put(R.id.im_number_1, 20);
        sViewsWithIds.put(R.id.im_number_2, 21);
        sViewsWithIds.put(R.id.im_number_3, 22);
        sViewsWithIds.put(R.id.im_number_4, 23);
        sViewsWithIds.put(R.id.im_number_5, 24);
        sViewsWithIds.put(R.id.im_number_6, 25);
        sViewsWithIds.put(R.id.im_number_7, 26);
        sViewsWithIds.put(R.id.im_number_8, 27);
        sViewsWithIds.put(R.id.im_number_9, 28);
        sViewsWithIds.put(R.id.tv_emergency, 29);
        sViewsWithIds.put(R.id.tv_delete, 30);
        sViewsWithIds.put(R.id.grPass, 31);
    }

    public LayoutPasscodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the private constructor because its array feeds the super
        // call. The 32 here must stay equal to the highest slot in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private LayoutPasscodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers must match sViewsWithIds. bindings[13] to bindings[18] are imDot1 to
        // imDot6, and bindings[19] to bindings[28] are im_number_0 to im_number_9. A local field
        // count of 0 means no observable is watched.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Group) bindings[31]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[1]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[17]
            , (AppCompatImageView) bindings[18]
            , (ImageView) bindings[2]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (ImageView) bindings[23]
            , (ImageView) bindings[24]
            , (ImageView) bindings[25]
            , (ImageView) bindings[26]
            , (ImageView) bindings[27]
            , (ImageView) bindings[28]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[30]
            , (TextView) bindings[29]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the tag on the root container once mapBindings has read it.
        this.container.setTag(null);
        // Records this binding on the root view so later lookups of that view return it.
        setRootTag(root);
        // Starts with a pending rebind, replacing the all-ones initial value of mDirtyFlags with
        // the single bit this class uses.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, so assigning it rather than OR-ing loses nothing.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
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
            // Stores nothing and returns true for every variable id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change is ever reported as handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; no view is updated from an expression.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The field initializer runs after the super constructor and before
     * the constructor body, so invalidateAll there replaces this value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
