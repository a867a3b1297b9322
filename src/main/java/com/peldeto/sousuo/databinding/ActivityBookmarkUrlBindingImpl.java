/*
 * Concrete binding for the bookmark url layout: ten named view ids are mapped to slots 1 to 10,
 * mapBindings collects them with the root in slot 0, and the constructor casts each slot into the
 * parent's fields. No variables or expressions are bound, so the class only tracks a dirty flag,
 * which construction sets before requesting a rebind and executeBindings clears.
 */
package com.peldeto.sousuo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldeto.sousuo.AppResources;

import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;
import qncx.external.common.widget.view.ClearEditText;

public class ActivityBookmarkUrlBindingImpl extends ActivityBookmarkUrlBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Ten ids plus the root slot give the array size of 11 passed to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(AppResources.id.public_toolbar, 1);
        sViewsWithIds.put(AppResources.id.title, 2);
        sViewsWithIds.put(AppResources.id.linearLayout, 3);
        sViewsWithIds.put(AppResources.id.searchBody, 4);
        sViewsWithIds.put(AppResources.id.inputKey, 5);
        sViewsWithIds.put(AppResources.id.bookmarkRv, 6);
        sViewsWithIds.put(AppResources.id.constraintLayout, 7);
        sViewsWithIds.put(AppResources.id.newFile, 8);
        sViewsWithIds.put(AppResources.id.editBtn, 9);
        sViewsWithIds.put(AppResources.id.deleteBtn, 10);
    }

    public ActivityBookmarkUrlBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private ActivityBookmarkUrlBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Same-typed views are told apart by slot: deleteBtn reads slot 10 and title slot 2,
        // editBtn 9 and newFile 8, and the nested constraintLayout slot 7, while main is the root
        // at slot 0.
        super(dataBindingComponent, view, 0, (RecyclerView) objArr[6], (ConstraintLayout) objArr[7], (TextView) objArr[10], (ShapeButton) objArr[9], (ClearEditText) objArr[5], (LinearLayout) objArr[3], (ConstraintLayout) objArr[0], (ShapeButton) objArr[8], (Toolbar) objArr[1], (ShapeLinearLayout) objArr[4], (TextView) objArr[2]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        // The root's tag was cleared just above; setRootTag then records this binding on the root
        // view.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Set to 1 rather than cleared, so hasPendingBindings reports true until
            // executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing observable is registered, so no field change asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
