/*
 * Concrete binding for the choose-image bottom sheet. It finds the root and the layout's twelve
 * views with ids in one tree walk, hands them to the abstract parent, and tags the root so the
 * binding can be found from it. The layout binds no variables or expressions. The dirty-flag cycle
 * therefore does no view work: invalidateAll sets a bit, requestRebind schedules a pass, and
 * executeBindings clears the bit. The cycle only keeps hasPendingBindings accurate.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.beldezo.lockscreen.os12.R;

public class FragmentChooseImageBottomSheetBindingImpl extends FragmentChooseImageBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root,
        // so the ids take slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCancel, 1);
        sViewsWithIds.put(R.id.tvBackAlbum, 2);
        sViewsWithIds.put(R.id.tvAlbumName, 3);
        sViewsWithIds.put(R.id.tvPhotos, 4);
        sViewsWithIds.put(R.id.tvAlbum, 5);
        sViewsWithIds.put(R.id.groupHeader, 6);
        sViewsWithIds.put(R.id.tvAllow, 7);
        sViewsWithIds.put(R.id.tvNoData, 8);
        sViewsWithIds.put(R.id.loading, 9);
        sViewsWithIds.put(R.id.lottie, 10);
        sViewsWithIds.put(R.id.rvAlbum, 11);
        sViewsWithIds.put(R.id.rvImage, 12);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentChooseImageBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root at slot 0 plus the twelve ids above. Adding an id to the
        // map requires raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChooseImageBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick by slot, not by argument position. For example, tvCancel is slot 1 in the
        // map but the tenth view argument. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (Group) bindings[6]
            , (FrameLayout) bindings[9]
            , (LottieAnimationView) bindings[10]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the root's plain tag once the views are mapped; setRootTag then links the root
        // back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x1 before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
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
        // No variables are declared, so nothing is stored, yet true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate; clearing the flags is what makes hasPendingBindings
     * return false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
