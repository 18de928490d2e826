/*
 * Connects the emoji-selection screen's views to typed fields and keeps an included category
 * binding in step with them. The public constructor has mapBindings walk the root into a nine-slot
 * array built from the two static tables. The private constructor casts those slots into the
 * superclass fields, attaches the included binding and calls invalidateAll. invalidateAll sets bit
 * 1 of the dirty mask and a change reported by the included binding sets bit 0. executeBindings
 * clears both bits and then runs the included binding's pending work.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.beldezo.lockscreen.os12.ui.views.NoImeEditText;

public class FragmentSelectEmojiBindingImpl extends FragmentSelectEmojiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Index 0 places the include directly in the root view. The tag and slot 1 make
        // mapBindings put the child binding at bindings[1], which the constructor casts to
        // LayoutCategoriesEmojiBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_categories_emoji"},
            new int[] {1},
            new int[] {2131558617});
        // Views found by id rather than by tag go to slots 2 to 8, since slot 0 is the root and
        // slot 1 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363532, 2);
        sViewsWithIds.put(2131363494, 3);
        sViewsWithIds.put(2131363106, 4);
        sViewsWithIds.put(2131363251, 5);
        sViewsWithIds.put(2131362200, 6);
        sViewsWithIds.put(2131362389, 7);
        sViewsWithIds.put(2131363649, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentSelectEmojiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSelectEmojiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the included binding local field id 0, which is the id
        // onFieldChange checks. The casts must follow the superclass parameter order, so
        // bindings[6] becomes the NoImeEditText and bindings[1] becomes the included binding.
        super(bindingComponent, root, 1
            , (NoImeEditText) bindings[6]
            , (ImageView) bindings[7]
            , (LayoutCategoriesEmojiBinding) bindings[1]
            , (Space) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[3]
            , (View) bindings[2]
            , (ViewPager2) bindings[8]
            );
        setContainedBinding(this.layoutCategoriesEmoji);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bit 0, because the included
                // binding is invalidated on its own right after.
                mDirtyFlags = 0x2L;
        }
        layoutCategoriesEmoji.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCategoriesEmoji.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCategoriesEmoji.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCategoriesEmoji((LayoutCategoriesEmojiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCategoriesEmoji(LayoutCategoriesEmojiBinding LayoutCategoriesEmoji, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutCategoriesEmoji);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCategoriesEmoji
        flag 1 (0x2L): null
    flag mapping end*/
}
