/*
 * Binds item_label_page, keeping its shape-styled root in a private field and handing five inner
 * views to ItemLabelPageBinding. mapBindings fills a six-slot array, with the tagged root in slot
 * 0 and each id from sViewsWithIds at its listed slot, 1 to 5. The private constructor reorders
 * those slots into the superclass's parameter order, clears the root tag and calls invalidateAll.
 * The rebind that call requests has nothing to apply except clearing the dirty bit.
 */
package com.peldeto.sousuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldeto.sousuo.AppResources;

public class ItemLabelPageBindingImpl extends ItemLabelPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indices cast in the private constructor.
        sViewsWithIds.put(AppResources.id.favicon, 1);
        sViewsWithIds.put(AppResources.id.url, 2);
        sViewsWithIds.put(AppResources.id.imageView, 3);
        sViewsWithIds.put(AppResources.id.deleteBtn, 4);
        sViewsWithIds.put(AppResources.id.placeholding, 5);
    }
    @NonNull
    private final qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout mboundView0;

    public ItemLabelPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLabelPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The reorder works like this: deleteBtn comes first as a parameter but sits in slot 4,
        // favicon is slot 1, imageView is slot 3, placeholding is slot 5 and url is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (qncx.external.common.widget.shapeview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The root is not part of the superclass, so it is kept here to clear its tag.
        this.mboundView0 = (qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
