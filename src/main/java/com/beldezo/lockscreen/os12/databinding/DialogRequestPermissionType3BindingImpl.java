/*
 * Finds the dialog's views once, hands them to the parent constructor and tracks a single dirty
 * flag. mapBindings walks the root and fills an array whose slot 0 is the root; slots 1 to 12
 * follow the id table in the static block. The private constructor casts each slot into the
 * parent's parameter order. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the object's lock, and because there are no variables or observed fields,
 * executing bindings only clears that flag.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogRequestPermissionType3BindingImpl extends DialogRequestPermissionType3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        // Null means the layout has no included layouts for mapBindings to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362344, 1);
        sViewsWithIds.put(2131363039, 2);
        sViewsWithIds.put(2131362554, 3);
        sViewsWithIds.put(2131363325, 4);
        sViewsWithIds.put(2131363227, 5);
        sViewsWithIds.put(2131363287, 6);
        sViewsWithIds.put(2131363284, 7);
        sViewsWithIds.put(2131362476, 8);
        sViewsWithIds.put(2131363250, 9);
        sViewsWithIds.put(2131362136, 10);
        sViewsWithIds.put(2131362262, 11);
        sViewsWithIds.put(2131362261, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public DialogRequestPermissionType3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 13 is the root plus the twelve ids in the table. A new view with an id needs both a
        // table entry and a larger size, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogRequestPermissionType3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable fields. Casts must follow the parent's parameter order:
        // cvAdsWrap takes slot 10, the view the table maps to 10, while flAds takes slot 12 and
        // flAds3 takes 11.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.google.android.ads.nativetemplates.TemplateViewMultiAds) bindings[12]
            , (com.google.android.ads.nativetemplates.TemplateViewMultiAds) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.beldezo.lockscreen.os12.ui.views.FixFocusErrorNestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding on it next.
        this.rootView.setTag(null);
        setRootTag(root);
        // Field initializers run right after super(...) returns, so mDirtyFlags is all ones at
        // this point. invalidateAll replaces that with 1 and schedules a rebind.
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
        // Accepts every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, which matches the zero observable fields given to super.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view property is set, so the views keep what the layout gave them, and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
