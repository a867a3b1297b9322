/*
 * Builds the concrete activity_setting binding. mapBindings fills a fourteen-slot array, in which
 * the root ConstraintLayout is slot 0 and thirteen ids take slots 1 to 13. The private constructor
 * reorders the array entries into the parent's alphabetical parameter list. With no variables or
 * observed fields, the single dirty bit only records a requested rebind, and executeBindings only
 * clears it.
 */
package com.peldeto.sousuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is an index into the bindings array, and index 0 is kept for the root.
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.toolbar, 1);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.title, 2);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.shapeLinearLayout, 3);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.engineBtn, 4);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.fontBtn, 5);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.themeBtn, 6);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.bgBtn, 7);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.shapeLinearLayout2, 8);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.clearBtn, 9);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.historyBtn, 10);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.shapeLinearLayout3, 11);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.feedbackBtn, 12);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.aboutBtn, 13);
    }

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot, 13, plus one. New ids need a new slot and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries are read out of slot order to fit the parent's parameters. For example, aboutBtn
        // takes slot 13, bgBtn slot 7, clearBtn slot 9 and main slot 0. Many arguments share a
        // type, so a swapped index would still compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (qncx.external.common.widget.shapeview.CustomTextView) bindings[13]
            , (qncx.external.common.widget.shapeview.CustomTextView) bindings[7]
            , (qncx.external.common.widget.shapeview.CustomTextView) bindings[9]
            , (qncx.external.common.widget.shapeview.CustomTextView) bindings[4]
            , (qncx.external.common.widget.shapeview.CustomTextView) bindings[12]
            , (qncx.external.common.widget.shapeview.CustomTextView) bindings[5]
            , (qncx.external.common.widget.shapeview.CustomTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[3]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[8]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[11]
            , (qncx.external.common.widget.shapeview.CustomTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // main is the root at slot 0, so its mapping tag is cleared through that field.
        this.main.setTag(null);
        setRootTag(root);
        // Called after every field is assigned so that the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only dirty bit; any nonzero value means a rebind is pending.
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
        // Any variable id is reported as set, and none is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change notification is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding is pending until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
