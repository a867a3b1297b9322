/*
 * Finds the root, two images and bold title of item_engine_set and passes them to
 * ItemEngineSetBinding as its typed fields. The public constructor gets a four-slot array from
 * mapBindings, with the root in slot 0 and the ids in sViewsWithIds in slots 1 to 3. The private
 * constructor then casts each slot and starts the rebind cycle. With no variables or observed
 * fields, that cycle only sets and clears a dirty bit, which hasPendingBindings reports.
 */
package com.peldeto.sousuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldeto.sousuo.AppResources;

public class ItemEngineSetBindingImpl extends ItemEngineSetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.logo, 1);
        sViewsWithIds.put(AppResources.id.title, 2);
        sViewsWithIds.put(AppResources.id.select, 3);
    }

    public ItemEngineSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEngineSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (qncx.external.common.widget.view.MediumBoldTextView) bindings[2]
            );
        // The root's tag is cleared once mapBindings has placed the root in slot 0. setRootTag
        // then associates this binding with the root view.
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

    /**
     * Starts as all ones, but the constructor's invalidateAll runs after this initializer and sets
     * it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
