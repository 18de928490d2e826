/*
 * Builds the seven-view binding from an array of root views. mapBindings fills a 7-slot array.
 * Slots 3 to 6 come from the id table. Slots 0 to 2 have no id entry, so mapBindings finds them
 * through view tags, and the constructor then clears those tags. There are no variables, so the
 * dirty flag only records whether the empty executeBindings pass is pending.
 */
package com.beldezo.lockscreen.os12.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class LayoutPreviewType2BindingImpl extends LayoutPreviewType2Binding {
  /**
   * No included layouts to resolve.
   */
  @Nullable
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Only slots 3 to 6 are listed. Slots 0, 1 and 2 (glCenter, layoutThumbLock, layoutThumbHome)
   * are located through view tags instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * -1 keeps the binding dirty until the first executeBindings. invalidateAll then sets it to 1.
   */
  private long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(2131362409, 3);
    sViewsWithIds.put(2131362318, 4);
    sViewsWithIds.put(2131362949, 5);
    sViewsWithIds.put(2131362408, 6);
  }
  
  public LayoutPreviewType2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // 7 covers slots 0 through 6.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
  }
  
  private LayoutPreviewType2BindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The base class gets roots[0] as its root. glCenter is slot 0, and the two holders are slots
    // 2 and 1.
    super(bindingComponent, roots[0], 0, (Guideline)bindings[0], (Guideline)bindings[4], (ShapeableImageView)bindings[6], (ShapeableImageView)bindings[3], (ConstraintLayout)bindings[2], (ConstraintLayout)bindings[1], (ImageView)bindings[5]);
    // Clears the tags that identified these three views during mapBindings.
    this.glCenter.setTag(null);
    this.layoutThumbHome.setTag(null);
    this.layoutThumbLock.setTag(null);
    // The array overload tags every root, so the binding can be found from any of them.
    setRootTag(roots);
    invalidateAll();
  }
  
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    // Schedules the empty executeBindings pass outside the lock.
    requestRebind();
  }
  
  /**
   * True until executeBindings resets the flags.
   */
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  /**
   * Accepts any id and ignores the value, because there are no variables.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
  
  /**
   * No observed fields, so no rebind is ever requested.
   */
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  /**
   * Only clears the flags; no view is changed.
   */
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
  }
}
