/*
 * Implements the item_center_download binding by mapping the inflated view tree into an eight-slot
 * array and handing the slots to the base constructor as the public view fields. The layout
 * carries no variables or observed fields, so the dirty-flag cycle only tracks whether a pass is
 * pending. The constructor calls invalidateAll, which sets a flag and requests a rebind, and
 * executeBindings clears the flag again.
 */
package com.peldeto.sousuo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.AppResources;

public class ItemCenterDownloadBindingImpl extends ItemCenterDownloadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is left for the root
    // ConstraintLayout, so the highest index, 7, fits the size 8 given to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.icon, 1);
    sViewsWithIds.put(AppResources.id.fileTitle, 2);
    sViewsWithIds.put(AppResources.id.down_progress, 3);
    sViewsWithIds.put(AppResources.id.down_size, 4);
    sViewsWithIds.put(AppResources.id.status, 5);
    sViewsWithIds.put(AppResources.id.actionBtn, 6);
    sViewsWithIds.put(AppResources.id.deleteBtn, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemCenterDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  /**
   * Slot numbers read here must match sViewsWithIds; for example, actionBtn has slot 6 there and
   * is read from bindings[6].
   */
  private ItemCenterDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
        , (com.peldeto.sousuo.widget.progress.NumberProgressBar) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (qncx.external.common.widget.view.MediumBoldTextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a single bit so hasPendingBindings reports true until executeBindings runs.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
