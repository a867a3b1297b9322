/*
 * Produces the browsing history fragment binding from an inflated root. The static table assigns
 * nine view ids the slots 1 to 9, and mapBindings returns an array with the root at slot 0 and
 * each view at its slot. The private constructor casts the slots into the parent's alphabetical
 * parameter order. One dirty flag under this object's lock marks a pending rebind; since no values
 * are bound, a pass just clears it.
 */
package com.peldeto.sousuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBrowsingHistoryBindingImpl extends FragmentBrowsingHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 1 because slot 0 receives the root layout.
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.linearLayout, 1);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.searchBody, 2);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.inputKey, 3);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.bookmarkRv, 4);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.constraintLayout, 5);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.clearBtn, 6);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.editBtn, 7);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.deleteBtn, 8);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.counterSelection, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentBrowsingHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus nine ids, covering indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBrowsingHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order decides the casts, so bindings[9] (counterSelection) comes fourth and
        // bindings[8] (deleteBtn) fifth. Any type mismatch raises ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[7]
            , (qncx.external.common.widget.view.ClearEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared first so that setRootTag can attach this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit marks the pending pass, replacing the all-ones initial value.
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
            // No view receives a value, so execution only returns the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
