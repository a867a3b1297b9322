/*
 * Builds the browse-history row binding from an inflated view. mapBindings collects the root and
 * five views that carry ids into six slots. The private constructor casts the slots into the
 * parent's fields and tags the root, and a dirty flag records whether a rebind is pending.
 * executeBindings only clears that flag, so this binding never writes values into the views
 * itself.
 */
package com.peldeto.sousuo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.AppResources;

public class ItemBrowseHistoryBindingImpl extends ItemBrowseHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.icon, 1);
    sViewsWithIds.put(AppResources.id.title, 2);
    sViewsWithIds.put(AppResources.id.titleSub, 3);
    sViewsWithIds.put(AppResources.id.time, 4);
    // The root is slot 0, so the five ids fill slots 1 to 5 and mapBindings gets 6.
    sViewsWithIds.put(AppResources.id.select, 5);
  }

  public ItemBrowseHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemBrowseHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in the parent's parameter order: select comes from slot 5 before time from
    // slot 4, matching the ids above.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.bookMain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Lowers the flag from its all-ones initial value to 0x1. requestRebind then leads to
        // executeBindings, which drops it to 0.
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
