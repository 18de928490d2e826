/*
 * Fills the abstract binding's fields from one inflated view tree. A static table maps view ids to
 * slots. ViewDataBinding.mapBindings walks the tree into a 20-slot array, and the private
 * constructor casts each slot into a field. The layout declares no variables, so the dirty flag
 * only records whether a rebind is pending. invalidateAll sets the flag and schedules
 * executeBindings, which clears it without touching any view.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateViewMultiAds;
import com.google.android.material.imageview.ShapeableImageView;

public class LayoutPreviewAdsType2BindingImpl extends LayoutPreviewAdsType2Binding {
  /**
   * Null because there are no included layouts for mapBindings to resolve.
   */
  @Nullable
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Maps each view id to its slot in the bindings array. Slot 0, the root, is not listed. Slots 1
   * through 19 plus the root make the count of 20.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Root FrameLayout taken from slot 0; the constructor uses it only to clear its tag.
   */
  @NonNull
  private final FrameLayout mboundView0;
  
  /**
   * -1 has every bit set, so the binding counts as dirty from creation until the first
   * executeBindings. invalidateAll narrows it to 1.
   */
  private long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(2131362389, 1);
    sViewsWithIds.put(2131363299, 2);
    sViewsWithIds.put(2131363039, 3);
    sViewsWithIds.put(2131362287, 4);
    sViewsWithIds.put(2131362289, 5);
    sViewsWithIds.put(2131362295, 6);
    sViewsWithIds.put(2131362556, 7);
    sViewsWithIds.put(2131362409, 8);
    sViewsWithIds.put(2131362318, 9);
    sViewsWithIds.put(2131362949, 10);
    sViewsWithIds.put(2131362555, 11);
    sViewsWithIds.put(2131362408, 12);
    sViewsWithIds.put(2131363263, 13);
    sViewsWithIds.put(2131363261, 14);
    sViewsWithIds.put(2131362340, 15);
    sViewsWithIds.put(2131363277, 16);
    sViewsWithIds.put(2131362136, 17);
    sViewsWithIds.put(2131362262, 18);
    sViewsWithIds.put(2131362261, 19);
  }
  
  public LayoutPreviewAdsType2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 must be one more than the highest slot in sViewsWithIds (19). A smaller count would leave
    // no room for that slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  
  private LayoutPreviewAdsType2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from field order. For example, cvAdsWrap comes from slot 17, flAds from
    // 19 and flAds3 from 18, so any change to the id table must be mirrored here.
    super(bindingComponent, root, 0, (CardView)bindings[17], (TemplateViewMultiAds)bindings[19], (TemplateViewMultiAds)bindings[18], (Guideline)bindings[4], (Guideline)bindings[5], (Guideline)bindings[6], (Guideline)bindings[9], (ImageView)bindings[15], (ImageView)bindings[1], (ShapeableImageView)bindings[12], (ShapeableImageView)bindings[8], (ConstraintLayout)bindings[11], (ConstraintLayout)bindings[7], (ImageView)bindings[10], (ScrollView)bindings[3], (TextView)bindings[14], (TextView)bindings[13], (TextView)bindings[16], (TextView)bindings[2]);
    this.mboundView0 = (FrameLayout)bindings[0];
    // Clears the root's plain tag before setRootTag stores the binding on it.
    this.mboundView0.setTag(null);
    // Lets the runtime find this binding again from the root view.
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings pass, which has nothing to
    // bind.
    invalidateAll();
  }
  
  public void invalidateAll() {
    // The same monitor guards mDirtyFlags in hasPendingBindings and executeBindings.
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    // Called outside the lock. It schedules executeBindings rather than running it at once.
    requestRebind();
  }
  
  /**
   * True from construction, and after each invalidateAll, until executeBindings resets the flags
   * to 0.
   */
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  /**
   * Returns true for any id and ignores the value, because no variables exist to set.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
  
  /**
   * No observable fields are registered (count 0), so a field change never triggers a rebind.
   */
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  /**
   * Only resets the flags; there are no expressions, so no view is written here.
   */
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
  }
}
