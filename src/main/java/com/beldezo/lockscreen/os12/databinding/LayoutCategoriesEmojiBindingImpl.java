/*
 * Concrete binding for layout_categories_emoji, whose root ConstraintLayout holds ten included
 * item_categories_emoji layouts. The constructor maps the view tree into an eleven-slot array and
 * hands slots 1 to 10 to the parent constructor as the child bindings. It then registers each
 * child as contained and marks everything dirty. Dirty state is a bit mask guarded by
 * synchronized(this): bits 0 to 9 each stand for one child and are set by onFieldChange, and bit
 * 10 is set by invalidateAll. The layout has no variables or expressions of its own, so
 * executeBindings only clears the mask and makes each child run its own bindings.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldezo.lockscreen.os12.BR;
import com.beldezo.lockscreen.os12.R;

public class LayoutCategoriesEmojiBindingImpl extends LayoutCategoriesEmojiBinding {

    /**
     * Describes the includes that sit under slot 0, the root; no other view in the layout is
     * reached by id, so sViewsWithIds stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 covers the root at index 0 plus the ten include indices listed below; every
        // include names the same item_categories_emoji layout, so the children differ only by
        // their slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"item_categories_emoji", "item_categories_emoji", "item_categories_emoji", "item_categories_emoji", "item_categories_emoji", "item_categories_emoji", "item_categories_emoji", "item_categories_emoji", "item_categories_emoji", "item_categories_emoji"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.item_categories_emoji, R.layout.item_categories_emoji,
                R.layout.item_categories_emoji, R.layout.item_categories_emoji,
                R.layout.item_categories_emoji, R.layout.item_categories_emoji,
                R.layout.item_categories_emoji, R.layout.item_categories_emoji,
                R.layout.item_categories_emoji, R.layout.item_categories_emoji});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and fills an array of 11 entries, in which the included layouts
     * appear as child binding objects rather than raw views.
     */
    public LayoutCategoriesEmojiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is not field order: slot 1 is emojiRecent, 2 emojiEightSmileyPeople, 3
     * emojiEightAnimalsNature, 4 emojiEightFoodDrink, 5 emojiEightTravelPlaces, 6
     * emojiEightActivity, 7 emojiEightObjects, 8 emojiPlaces, 9 emojiFlags and 10 emojiDelete; the
     * 10 passed to super gives one observed local field per child.
     */
    private LayoutCategoriesEmojiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (com.beldezo.lockscreen.os12.databinding.ItemCategoriesEmojiBinding) bindings[10]
            , (com.beldezo.lockscreen.os12.databinding.ItemCategoriesEmojiBinding) bindings[6]
            , (com.beldezo.lockscreen.os12.databinding.ItemCategoriesEmojiBinding) bindings[3]
            , (com.beldezo.lockscreen.os12.databinding.ItemCategoriesEmojiBinding) bindings[4]
            , (com.beldezo.lockscreen.os12.databinding.ItemCategoriesEmojiBinding) bindings[7]
            , (com.beldezo.lockscreen.os12.databinding.ItemCategoriesEmojiBinding) bindings[2]
            , (com.beldezo.lockscreen.os12.databinding.ItemCategoriesEmojiBinding) bindings[5]
            , (com.beldezo.lockscreen.os12.databinding.ItemCategoriesEmojiBinding) bindings[9]
            , (com.beldezo.lockscreen.os12.databinding.ItemCategoriesEmojiBinding) bindings[8]
            , (com.beldezo.lockscreen.os12.databinding.ItemCategoriesEmojiBinding) bindings[1]
            );
        // Marking each child as contained links it to this binding as its container, so a rebind
        // that a child requests is routed through this outer binding.
        setContainedBinding(this.emojiDelete);
        setContainedBinding(this.emojiEightActivity);
        setContainedBinding(this.emojiEightAnimalsNature);
        setContainedBinding(this.emojiEightFoodDrink);
        setContainedBinding(this.emojiEightObjects);
        setContainedBinding(this.emojiEightSmileyPeople);
        setContainedBinding(this.emojiEightTravelPlaces);
        setContainedBinding(this.emojiFlags);
        setContainedBinding(this.emojiPlaces);
        setContainedBinding(this.emojiRecent);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag drops the marker that mapBindings used to find it; setRootTag
        // then stores this binding on root so DataBindingUtil can get it back from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last because it touches every child field, and those must already be assigned.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending child bits are replaced by the single bit 10; the
     * mask still reads non-zero, and each child is also invalidated before one rebind is scheduled
     * for this binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        emojiRecent.invalidateAll();
        emojiEightSmileyPeople.invalidateAll();
        emojiEightAnimalsNature.invalidateAll();
        emojiEightFoodDrink.invalidateAll();
        emojiEightTravelPlaces.invalidateAll();
        emojiEightActivity.invalidateAll();
        emojiEightObjects.invalidateAll();
        emojiPlaces.invalidateAll();
        emojiFlags.invalidateAll();
        emojiDelete.invalidateAll();
        requestRebind();
    }

    /**
     * Short-circuits: it returns true at the first source of pending work, checking this binding's
     * mask first and then the children in the same order invalidateAll uses; it returns false only
     * when the mask is 0 and no child has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emojiRecent.hasPendingBindings()) {
            return true;
        }
        if (emojiEightSmileyPeople.hasPendingBindings()) {
            return true;
        }
        if (emojiEightAnimalsNature.hasPendingBindings()) {
            return true;
        }
        if (emojiEightFoodDrink.hasPendingBindings()) {
            return true;
        }
        if (emojiEightTravelPlaces.hasPendingBindings()) {
            return true;
        }
        if (emojiEightActivity.hasPendingBindings()) {
            return true;
        }
        if (emojiEightObjects.hasPendingBindings()) {
            return true;
        }
        if (emojiPlaces.hasPendingBindings()) {
            return true;
        }
        if (emojiFlags.hasPendingBindings()) {
            return true;
        }
        if (emojiDelete.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Routes a change notice from observed local field localFieldId to the matching handler; ids 0
     * to 9 follow the flag mapping below, not the slot order, and any other id yields false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmojiFlags((com.beldezo.lockscreen.os12.databinding.ItemCategoriesEmojiBinding) object, fieldId);
            case 1 :
                return onChangeEmojiEightActivity((com.beldezo.lockscreen.os12.databinding.ItemCategoriesEmojiBinding) object, fieldId);
            case 2 :
                return onChangeEmojiEightFoodDrink((com.beldezo.lockscreen.os12.databinding.ItemCategoriesEmojiBinding) object, fieldId);
            case 3 :
                return onChangeEmojiPlaces((com.beldezo.lockscreen.os12.databinding.ItemCategoriesEmojiBinding) object, fieldId);
            case 4 :
                return onChangeEmojiDelete((com.beldezo.lockscreen.os12.databinding.ItemCategoriesEmojiBinding) object, fieldId);
            case 5 :
                return onChangeEmojiEightSmileyPeople((com.beldezo.lockscreen.os12.databinding.ItemCategoriesEmojiBinding) object, fieldId);
            case 6 :
                return onChangeEmojiEightObjects((com.beldezo.lockscreen.os12.databinding.ItemCategoriesEmojiBinding) object, fieldId);
            case 7 :
                return onChangeEmojiEightAnimalsNature((com.beldezo.lockscreen.os12.databinding.ItemCategoriesEmojiBinding) object, fieldId);
            case 8 :
                return onChangeEmojiRecent((com.beldezo.lockscreen.os12.databinding.ItemCategoriesEmojiBinding) object, fieldId);
            case 9 :
                return onChangeEmojiEightTravelPlaces((com.beldezo.lockscreen.os12.databinding.ItemCategoriesEmojiBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts: local field 0 with BR._all sets bit 0x1 and
     * returns true, so a rebind is requested; any other field id leaves the mask alone and returns
     * false. The nine handlers below repeat this, each with its own bit.
     */
    private boolean onChangeEmojiFlags(com.beldezo.lockscreen.os12.databinding.ItemCategoriesEmojiBinding EmojiFlags, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmojiEightActivity(com.beldezo.lockscreen.os12.databinding.ItemCategoriesEmojiBinding EmojiEightActivity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmojiEightFoodDrink(com.beldezo.lockscreen.os12.databinding.ItemCategoriesEmojiBinding EmojiEightFoodDrink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmojiPlaces(com.beldezo.lockscreen.os12.databinding.ItemCategoriesEmojiBinding EmojiPlaces, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: local field 4 reporting BR._all turns a mask of 0x0 into 0x10, which makes
     * hasPendingBindings return true.
     */
    private boolean onChangeEmojiDelete(com.beldezo.lockscreen.os12.databinding.ItemCategoriesEmojiBinding EmojiDelete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmojiEightSmileyPeople(com.beldezo.lockscreen.os12.databinding.ItemCategoriesEmojiBinding EmojiEightSmileyPeople, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmojiEightObjects(com.beldezo.lockscreen.os12.databinding.ItemCategoriesEmojiBinding EmojiEightObjects, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmojiEightAnimalsNature(com.beldezo.lockscreen.os12.databinding.ItemCategoriesEmojiBinding EmojiEightAnimalsNature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmojiRecent(com.beldezo.lockscreen.os12.databinding.ItemCategoriesEmojiBinding EmojiRecent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmojiEightTravelPlaces(com.beldezo.lockscreen.os12.databinding.ItemCategoriesEmojiBinding EmojiEightTravelPlaces, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * The base class records the owner first, then the same owner is forwarded to all ten
     * children, so any lifecycle-aware observation inside a child follows this binding's owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emojiRecent.setLifecycleOwner(lifecycleOwner);
        emojiEightSmileyPeople.setLifecycleOwner(lifecycleOwner);
        emojiEightAnimalsNature.setLifecycleOwner(lifecycleOwner);
        emojiEightFoodDrink.setLifecycleOwner(lifecycleOwner);
        emojiEightTravelPlaces.setLifecycleOwner(lifecycleOwner);
        emojiEightActivity.setLifecycleOwner(lifecycleOwner);
        emojiEightObjects.setLifecycleOwner(lifecycleOwner);
        emojiPlaces.setLifecycleOwner(lifecycleOwner);
        emojiFlags.setLifecycleOwner(lifecycleOwner);
        emojiDelete.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The mask is cleared under the lock before the children run, so a change flagged while they
     * execute sets a fresh bit and is not lost.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn makes each child run its pending bindings now, on this thread, in the
        // same order invalidateAll uses.
        executeBindingsOn(emojiRecent);
        executeBindingsOn(emojiEightSmileyPeople);
        executeBindingsOn(emojiEightAnimalsNature);
        executeBindingsOn(emojiEightFoodDrink);
        executeBindingsOn(emojiEightTravelPlaces);
        executeBindingsOn(emojiEightActivity);
        executeBindingsOn(emojiEightObjects);
        executeBindingsOn(emojiPlaces);
        executeBindingsOn(emojiFlags);
        executeBindingsOn(emojiDelete);
    }
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows the mask to 0x400; that call comes after this initializer, since field
     * initializers run right after super returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emojiFlags
        flag 1 (0x2L): emojiEightActivity
        flag 2 (0x4L): emojiEightFoodDrink
        flag 3 (0x8L): emojiPlaces
        flag 4 (0x10L): emojiDelete
        flag 5 (0x20L): emojiEightSmileyPeople
        flag 6 (0x40L): emojiEightObjects
        flag 7 (0x80L): emojiEightAnimalsNature
        flag 8 (0x100L): emojiRecent
        flag 9 (0x200L): emojiEightTravelPlaces
        flag 10 (0x400L): null
    flag mapping end*/
}
