/*
 * Concrete bookmark binding: the static table assigns five view ids to slots 1 to 5, mapBindings
 * returns those views with the root at slot 0, and the constructor casts them into the parent's
 * fields. With no variables or expressions, the only state is a dirty flag that construction sets
 * and executeBindings clears.
 */
package com.peldeto.sousuo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.AppResources;

import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;

public class ActivityBookmarkBindingImpl extends ActivityBookmarkBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Five ids plus the root slot give the array size of 6 passed to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(AppResources.id.public_toolbar, 1);
        sViewsWithIds.put(AppResources.id.tabs, 2);
        sViewsWithIds.put(AppResources.id.bookmark, 3);
        sViewsWithIds.put(AppResources.id.history, 4);
        sViewsWithIds.put(AppResources.id.fragment_container, 5);
    }

    public ActivityBookmarkBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ActivityBookmarkBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // bookmark reads slot 3 and history slot 4, matching their ids in the table; the 0 tells
        // ViewDataBinding there are no observable local fields.
        super(dataBindingComponent, view, 0, (ShapeButton) objArr[3], (FrameLayout) objArr[5], (ShapeButton) objArr[4], (ConstraintLayout) objArr[0], (Toolbar) objArr[1], (ShapeLinearLayout) objArr[2]);
        this.mDirtyFlags = -1L;
        this.main.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and asks for a rebind, so it starts out with pending work.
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
            // True from construction until the first executeBindings call.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }
}
