/*
 * Builds the concrete binding for the edit screen. A static table maps 30 view id constants to
 * slots 1 to 30, and mapBindings fills a 31-element array from the root. The private constructor
 * casts each slot, wraps each ViewStub slot in a new ViewStubProxy, passes everything in the
 * superclass's parameter order, then registers this binding as the containing binding of all
 * twelve proxies. executeBindings clears the dirty flag and then runs the pending bindings of
 * every stub that has already produced a child binding, so inflated children are brought up to
 * date with this one. No variables or observed fields exist.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentEditBindingImpl extends FragmentEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root. For example, constant 2131362106 goes to slot 1, which the
        // constructor casts to ConstraintLayout for ctEdit, and slot 27 is wrapped in a
        // ViewStubProxy for dialogCustomColor.
        sViewsWithIds.put(2131362106, 1);
        sViewsWithIds.put(2131361979, 2);
        sViewsWithIds.put(2131363562, 3);
        sViewsWithIds.put(2131362825, 4);
        sViewsWithIds.put(2131363140, 5);
        sViewsWithIds.put(2131363139, 6);
        sViewsWithIds.put(2131363654, 7);
        sViewsWithIds.put(2131363137, 8);
        sViewsWithIds.put(2131363138, 9);
        sViewsWithIds.put(2131362259, 10);
        sViewsWithIds.put(2131363256, 11);
        sViewsWithIds.put(2131362260, 12);
        sViewsWithIds.put(2131363463, 13);
        sViewsWithIds.put(2131362313, 14);
        sViewsWithIds.put(2131362826, 15);
        sViewsWithIds.put(2131363356, 16);
        sViewsWithIds.put(2131363388, 17);
        sViewsWithIds.put(2131363143, 18);
        sViewsWithIds.put(2131362328, 19);
        sViewsWithIds.put(2131362326, 20);
        sViewsWithIds.put(2131362325, 21);
        sViewsWithIds.put(2131363141, 22);
        sViewsWithIds.put(2131363142, 23);
        sViewsWithIds.put(2131362174, 24);
        sViewsWithIds.put(2131362172, 25);
        sViewsWithIds.put(2131362173, 26);
        sViewsWithIds.put(2131362167, 27);
        sViewsWithIds.put(2131361983, 28);
        sViewsWithIds.put(2131362590, 29);
        sViewsWithIds.put(2131362594, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 31 is the 30 table slots plus slot 0 for the root. It must stay above
        // the highest slot number in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 to 9, 18 and 22 to 27 are ViewStubs and are wrapped in fresh proxies here, while
        // the other slots are cast directly. The argument order must line up with the superclass
        // constructor, because same-typed arguments can be swapped without a compile error.
        super(bindingComponent, root, 0
            , (com.github.chrisbanes.photoview.PhotoView) bindings[2]
            , (android.widget.FrameLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[27])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[25])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[26])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[24])
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (com.beldezo.lockscreen.os12.ui.views.edit.CustomWidgetGroupView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.FrameLayout) bindings[29]
            , (com.airbnb.lottie.LottieAnimationView) bindings[30]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[4]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[15]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[22])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[23])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[18])
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            );
        // When a proxy's stub is inflated, the proxy binds the new views using its containing
        // binding's component. So each registration must happen before any stub can be inflated,
        // which is why it happens in the constructor.
        this.dialogCustomColor.setContainingBinding(this);
        this.dialogDate.setContainingBinding(this);
        this.dialogFontColor.setContainingBinding(this);
        this.dialogSelectWidget.setContainingBinding(this);
        // Slot 0 is the root ConstraintLayout itself. Its plain tag is cleared here, and
        // setRootTag then records this binding on the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stubBgAstronomy.setContainingBinding(this);
        this.stubBgColor.setContainingBinding(this);
        this.stubBgWeather.setContainingBinding(this);
        this.stubFilterPager.setContainingBinding(this);
        this.stubFunctionBgColor.setContainingBinding(this);
        this.stubFunctionBgEmoji.setContainingBinding(this);
        this.stubViewFilter.setContainingBinding(this);
        this.vstBgEmoji.setContainingBinding(this);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // The flag is cleared before the children run. A rebind requested while the
                // children are being processed therefore sets it again rather than being lost.
                mDirtyFlags = 0L;
        }
        // run pending bindings of stubs that have already been inflated
        if (dialogCustomColor.getBinding() != null) {
            // executeBindingsOn runs the child's pending bindings right away on the calling thread
            // instead of scheduling them.
            ViewDataBinding.executeBindingsOn(dialogCustomColor.getBinding());
        }
        if (dialogDate.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(dialogDate.getBinding());
        }
        if (dialogFontColor.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(dialogFontColor.getBinding());
        }
        if (dialogSelectWidget.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(dialogSelectWidget.getBinding());
        }
        if (stubBgAstronomy.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(stubBgAstronomy.getBinding());
        }
        if (stubBgColor.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(stubBgColor.getBinding());
        }
        if (stubBgWeather.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(stubBgWeather.getBinding());
        }
        if (stubFilterPager.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(stubFilterPager.getBinding());
        }
        if (stubFunctionBgColor.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(stubFunctionBgColor.getBinding());
        }
        if (stubFunctionBgEmoji.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(stubFunctionBgEmoji.getBinding());
        }
        if (stubViewFilter.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(stubViewFilter.getBinding());
        }
        if (vstBgEmoji.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(vstBgEmoji.getBinding());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 is enough to mark the binding dirty, because
                // executeBindings ignores which bits are set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flag.
            // Pending work inside inflated stubs does not affect this result.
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
        // With no observed fields, a change notification never causes a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
