/*
 * Builds the concrete binding for layout_function_bg_color. The constructor scans the inflated
 * tree once, puts each view with a registered id into a slot of an array, and hands those slots to
 * the parent class's typed fields. The layout declares no variables or expressions, so one dirty
 * bit only records that a rebind is due. executeBindings clears that bit and then forwards to the
 * bindings of the two stub dialogs if they have been inflated. mDirtyFlags is read and written
 * only while holding this binding's own lock.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldezo.lockscreen.os12.R;

public class LayoutFunctionBgColorBindingImpl extends LayoutFunctionBgColorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; for example, R.id.v_color goes to
        // slot 3, which the private constructor passes on as vColor, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_bolder_color, 1);
        sViewsWithIds.put(R.id.cv_color, 2);
        sViewsWithIds.put(R.id.v_color, 3);
        sViewsWithIds.put(R.id.dialog_bg_color, 4);
        sViewsWithIds.put(R.id.dialog_custom_color, 5);
        sViewsWithIds.put(R.id.space_bottom, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutFunctionBgColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 given to mapBindings is the array size: the root in slot 0 plus the six ids
        // registered above, so adding an id also means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutFunctionBgColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , (android.widget.Space) bindings[6]
            , (android.view.View) bindings[3]
            );
        // Links each stub proxy to this binding, so a layout later inflated from the stub gets its
        // own binding tied to this one.
        this.dialogBgColor.setContainingBinding(this);
        this.dialogCustomColor.setContainingBinding(this);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried for mapping; setRootTag then stores this binding on the
        // root so that bind can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so the first executeBindings runs even
        // though no variable was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because the layout has no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports only this binding's own flag; the bindings of inflated stubs are not
            // consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, because the layout has no variables; the value is ignored and true is
        // returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // run the bindings of the view stubs once they are inflated
        if (dialogBgColor.getBinding() != null) {
            // A stub that has not been inflated has no binding yet and is skipped; once inflated,
            // its binding runs from here each time this one executes.
            executeBindingsOn(dialogBgColor.getBinding());
        }
        // The stubs are checked one by one, because either, both or neither of them may have been
        // inflated.
        if (dialogCustomColor.getBinding() != null) {
            executeBindingsOn(dialogCustomColor.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
