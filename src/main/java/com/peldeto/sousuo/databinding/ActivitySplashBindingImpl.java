/*
 * Concrete activity_splash binding that finds its views in one pass over the inflated tree and
 * holds no data variables. The public constructor has mapBindings fill a four-slot array, with
 * slot 0 as the root ConstraintLayout and slots 1 to 3 as the views listed in sViewsWithIds. The
 * private constructor then casts each slot into the parent's fields. A single dirty flag records
 * whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package com.peldeto.sousuo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.AppResources;

import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.view.MediumBoldTextView;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and the numbers must match the
        // casts below; for example, id tick goes to slot 1 and is cast to ShapeButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.tick, 1);
        sViewsWithIds.put(AppResources.id.mediumBoldTextView, 2);
        sViewsWithIds.put(AppResources.id.controllerAd, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (MediumBoldTextView) bindings[2]
            , (ShapeButton) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to place this view in slot 0, and setRootTag then
        // records this binding on root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings first runs.
        invalidateAll();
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
            // With no variables or expressions to apply, running the bindings only resets the
            // dirty flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
