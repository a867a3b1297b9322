/*
 * Builds the concrete activity_purge binding. mapBindings fills an eight-slot array, in which the
 * root ConstraintLayout takes slot 0 and seven ids take slots 1 to 7. The private constructor
 * passes the array entries to the parent in the parent's parameter order. There are no variables
 * or observed fields, so the dirty flag only marks whether a rebind was requested, and
 * executeBindings just clears it.
 */
package com.peldeto.sousuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPurgeBindingImpl extends ActivityPurgeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the view's index in the bindings array; index 0 is reserved for the root.
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.toolbar, 1);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.title, 2);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.shapeLinearLayout, 3);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.engineBtn, 4);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.fontBtn, 5);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.themeBtn, 6);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.bgBtn, 7);
    }

    public ActivityPurgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers slots 0 through 7; a new id needs both a new slot here and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPurgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, bgBtn comes
        // first but reads slot 7, engineBtn reads slot 4, and main reads slot 0.
        super(bindingComponent, root, 0
            , (qncx.external.common.widget.shapeview.CustomTextView) bindings[7]
            , (qncx.external.common.widget.shapeview.CustomTextView) bindings[4]
            , (qncx.external.common.widget.shapeview.CustomTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[3]
            , (qncx.external.common.widget.shapeview.CustomTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // main is the root at slot 0, so its mapping tag is cleared through the public field
        // rather than a private root field.
        this.main.setTag(null);
        setRootTag(root);
        // Called after the fields are set so that the first rebind request sees every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single bit; hasPendingBindings reports true for any nonzero value.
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
        // Every variable id is answered with true, and nothing is kept.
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
     * Starts with all bits set, so work counts as pending until the first executeBindings sets it
     * to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
