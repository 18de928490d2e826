/*
 * Builds the concrete holder for the 22-view layout and fills every field of LayoutNotyVer2Binding
 * in one pass. A static table tells mapBindings which array slot receives each view found under
 * the root. The private constructor then casts each slot to the type the parent constructor
 * expects. The layout declares no variables and observes no fields, so the binding cycle only
 * moves a dirty flag from set to cleared. No view is ever written to.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutNotyVer2BindingImpl extends LayoutNotyVer2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null includes table means none of the views come from an included layout.
        sIncludes = null;
        // Keys are matched against views in the tree, and each value is the array slot that view
        // lands in. The values run 1 to 22 with no gaps or repeats, because slot 0 is kept for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362820, 1);
        sViewsWithIds.put(2131362007, 2);
        sViewsWithIds.put(2131362008, 3);
        sViewsWithIds.put(2131363331, 4);
        sViewsWithIds.put(2131362005, 5);
        sViewsWithIds.put(2131362006, 6);
        sViewsWithIds.put(2131363272, 7);
        sViewsWithIds.put(2131363150, 8);
        sViewsWithIds.put(2131361978, 9);
        sViewsWithIds.put(2131363561, 10);
        sViewsWithIds.put(2131363560, 11);
        sViewsWithIds.put(2131363575, 12);
        sViewsWithIds.put(2131362347, 13);
        sViewsWithIds.put(2131363236, 14);
        sViewsWithIds.put(2131363325, 15);
        sViewsWithIds.put(2131363298, 16);
        sViewsWithIds.put(2131363250, 17);
        sViewsWithIds.put(2131363285, 18);
        sViewsWithIds.put(2131361992, 19);
        sViewsWithIds.put(2131363099, 20);
        sViewsWithIds.put(2131362491, 21);
        sViewsWithIds.put(2131362308, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutNotyVer2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 23 is the 22 mapped slots plus slot 0 for the root; a size smaller than
        // the highest value would make mapBindings write past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutNotyVer2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here must agree with the table's values. For example, background reads slot
        // 9, which the entry at index 9 in the static block fills. A mismatch gives a
        // ClassCastException when types differ, or silently swaps views when they match.
        super(bindingComponent, root, 0
            , (com.beldezo.lockscreen.os12.feature.noti.ImageBackgroundItemView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (com.beldezo.lockscreen.os12.feature.noti.ImageBackgroundItemView) bindings[5]
            , (android.view.View) bindings[6]
            , (com.beldezo.lockscreen.os12.feature.noti.ImageBackgroundItemView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (com.beldezo.lockscreen.os12.feature.noti.MenuRightLayout) bindings[1]
            , (android.view.View) bindings[20]
            , (com.beldezo.lockscreen.os12.feature.noti.SwipeLayoutNoty) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapping so it carries no leftover tag value.
        this.mboundView0.setTag(null);
        // Records this binding on root, where DataBindingUtil.getBinding can later find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending. Setting 1 under the lock before
                // requestRebind makes hasPendingBindings report true at once, even before the
                // scheduled rebind runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use for
            // writing, so this never sees a half-written 64-bit value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields, no change notification can reach this binding, and false never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression updates any view, so running bindings only clears the flag.
            // hasPendingBindings then stays false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
