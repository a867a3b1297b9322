/*
 * Concrete binding for the about layout: a static table maps each named view id to a slot in the
 * array that mapBindings fills, and the constructor casts those slots into the parent's fields.
 * The layout binds no variables or expressions, so the only state is a dirty flag. Construction
 * marks it dirty and requests a rebind, and executeBindings merely clears it.
 */
package com.peldeto.sousuo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.AppResources;

import qncx.external.common.widget.shapeview.CustomTextView;
import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Slot numbers are indexes into the mapBindings array; slot 0 is kept for the root, so
        // these eight ids make the array length 9.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(AppResources.id.toolbar, 1);
        sViewsWithIds.put(AppResources.id.title, 2);
        sViewsWithIds.put(AppResources.id.shapeLinearLayout, 3);
        sViewsWithIds.put(AppResources.id.agreementBtn, 4);
        sViewsWithIds.put(AppResources.id.policyBtn, 5);
        sViewsWithIds.put(AppResources.id.shapeLinearLayout2, 6);
        sViewsWithIds.put(AppResources.id.shareBtn, 7);
        sViewsWithIds.put(AppResources.id.version, 8);
    }

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private ActivityAboutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Casts follow the slot table: title's id maps to 2, so objArr[2] becomes the TextView
        // title, and objArr[0] is the root passed on as main. A layout whose views have other
        // types makes these casts throw ClassCastException.
        super(dataBindingComponent, view, 0, (CustomTextView) objArr[4], (ConstraintLayout) objArr[0], (CustomTextView) objArr[5], (ShapeLinearLayout) objArr[3], (ShapeLinearLayout) objArr[6], (CustomTextView) objArr[7], (TextView) objArr[2], (Toolbar) objArr[1], (CustomTextView) objArr[8]);
        // Starts with all bits set; invalidateAll below narrows it to 1 and schedules a rebind.
        this.mDirtyFlags = -1L;
        // Clears the root's tag, after which setRootTag records this binding on the root view.
        this.main.setTag(null);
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
            // True from construction until the first executeBindings call clears the flag.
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
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }
}
