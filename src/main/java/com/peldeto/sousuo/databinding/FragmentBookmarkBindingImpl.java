/*
 * Builds the bookmark fragment binding from an inflated root. The static table gives eight view
 * ids the slots 1 to 8, and mapBindings collects the root at slot 0 and those views at their
 * slots. The private constructor casts each slot into the parent's alphabetical parameter order. A
 * single dirty flag under this object's lock records whether a rebind is pending; nothing is bound
 * to the views, so a pass only resets it.
 */
package com.peldeto.sousuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBookmarkBindingImpl extends FragmentBookmarkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root layout, so view ids begin at 1.
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.linearLayout, 1);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.searchBody, 2);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.inputKey, 3);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.bookmarkRv, 4);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.constraintLayout, 5);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.newFile, 6);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.editBtn, 7);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.deleteBtn, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentBookmarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers the root slot plus the eight mapped ids, giving indexes 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in parameter order, so bindings[8] (deleteBtn) is third and bindings[7]
        // (editBtn) fourth. A mismatched view type at any slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[7]
            , (qncx.external.common.widget.view.ClearEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[6]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag comes before setRootTag, which attaches this binding to the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Leaves exactly one bit set, replacing the initial all-ones value, until
            // executeBindings clears it.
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
            // No expression results are applied to any view, so executing only marks the binding
            // clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
