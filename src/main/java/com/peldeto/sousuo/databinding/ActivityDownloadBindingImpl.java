/*
 * Concrete binding for activity_download that locates its views once by id and tracks pending work
 * with a dirty flag. The static id table feeds mapBindings, and the private constructor casts the
 * resulting array slots into the parent fields. The constructor then marks everything dirty so a
 * rebind is requested, and executeBindings does nothing but clear the flag.
 */
package com.peldeto.sousuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.AppResources;

public class ActivityDownloadBindingImpl extends ActivityDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for main, so the
        // size passed to mapBindings is 7, one more than the six entries here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.public_toolbar, 1);
        sViewsWithIds.put(AppResources.id.tabs, 2);
        sViewsWithIds.put(AppResources.id.bookmark, 3);
        sViewsWithIds.put(AppResources.id.history, 4);
        sViewsWithIds.put(AppResources.id.line, 5);
        sViewsWithIds.put(AppResources.id.fragment_container, 6);
    }

    public ActivityDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[2]
            );
        // The tag on main is cleared once mapping is done, and setRootTag then records this
        // binding on the root view.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer runs before the constructor body, so the flag goes from
                // all ones to 1 here. hasPendingBindings then reports true until executeBindings
                // resets it to 0.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
