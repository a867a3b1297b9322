/*
 * Holds the views of a layout whose shape-styled root contains two images and a bold title, and
 * hands them to its superclass as typed fields. The public constructor has mapBindings fill a
 * four-slot array: slot 0 gets the tagged root, and slots 1 to 3 get the views whose ids
 * sViewsWithIds lists. The private constructor casts those slots into fields. No variables are
 * bound, so invalidateAll, requestRebind and executeBindings only set and clear one dirty bit.
 */
package com.peldeto.sousuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldeto.sousuo.AppResources;

public class ItemEngineHomeSetBindingImpl extends ItemEngineHomeSetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's number is its slot in the bindings array, and the private constructor's casts
        // read the same indices, so both must change together.
        sViewsWithIds.put(AppResources.id.logo, 1);
        sViewsWithIds.put(AppResources.id.title, 2);
        sViewsWithIds.put(AppResources.id.select, 3);
    }

    public ItemEngineHomeSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEngineHomeSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: logo is slot 1, mainBg is the
        // root at slot 0, select is slot 3 and title is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (qncx.external.common.widget.view.MediumBoldTextView) bindings[2]
            );
        this.mainBg.setTag(null);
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
