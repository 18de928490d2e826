/*
 * Builds the concrete binding for the notification-group layout. It walks the inflated tree once,
 * places each view in a slot of an eleven-entry array and passes those slots to the parent
 * constructor. Slot 0 is the root ConstraintLayout, and slots 1 to 10 come from the id table in
 * the static block. The layout declares no variables, so the remaining overrides only track
 * whether the pending rebind has run.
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
import androidx.recyclerview.widget.RecyclerView;

import com.beldezo.lockscreen.os12.feature.noti.ImageBackgroundItemView;
import com.beldezo.lockscreen.os12.feature.noti.MenuRightLayout;
import com.beldezo.lockscreen.os12.feature.noti.SwipeLayoutNoty;
import com.beldezo.lockscreen.os12.feature.noti.ViewTitleChildNoty;

public class ItemNotyGroupVer2BindingImpl extends ItemNotyGroupVer2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362820, 1);
        sViewsWithIds.put(2131362007, 2);
        sViewsWithIds.put(2131362008, 3);
        sViewsWithIds.put(2131363331, 4);
        sViewsWithIds.put(2131362005, 5);
        sViewsWithIds.put(2131362006, 6);
        sViewsWithIds.put(2131363272, 7);
        sViewsWithIds.put(2131363150, 8);
        sViewsWithIds.put(2131362583, 9);
        sViewsWithIds.put(2131363018, 10);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemNotyGroupVer2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is one slot for the root plus the ten ids in sViewsWithIds. Adding an id to
        // the table means raising this count with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemNotyGroupVer2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in argument order. For example, the view whose id is stored under
        // index 5 lands in bindings[5] and becomes bgTvRight, while index 1 becomes menuRight.
        // Each cast must follow the static table, not the position in the parameter list.
        super(bindingComponent, root, 0
            , (ImageBackgroundItemView) bindings[5]
            , (View) bindings[6]
            , (ImageBackgroundItemView) bindings[2]
            , (View) bindings[3]
            , (ViewTitleChildNoty) bindings[9]
            , (MenuRightLayout) bindings[1]
            , (RecyclerView) bindings[10]
            , (SwipeLayoutNoty) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        // The root is kept in its own field because none of the parent's public fields refers to
        // it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the tree walk read on the root. setRootTag then attaches this binding to
        // the root view, so a later bind on that view finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 1 and requests a rebind, so
        // hasPendingBindings reports true until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings clears under the same monitor.
        // requestRebind runs outside the lock.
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
        // No variable is handled, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so a field change never triggers a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
