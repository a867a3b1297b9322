/*
 * Concrete binding for activity_feedback that resolves all ten views in one mapBindings pass and
 * holds a one-bit dirty state. The private constructor casts each slot into the parent
 * constructor, clears the tag on main and records the binding on the root. It then invalidates,
 * which sets the flag and requests a rebind. executeBindings later only resets the flag, since no
 * values are bound.
 */
package com.peldeto.sousuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.AppResources;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the views' order here. Slot 0 is reserved for main, so ten slots
        // cover these nine ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.toolbar, 1);
        sViewsWithIds.put(AppResources.id.title, 2);
        sViewsWithIds.put(AppResources.id.mediumBoldTextView3, 3);
        sViewsWithIds.put(AppResources.id.shapeLinearLayout5, 4);
        sViewsWithIds.put(AppResources.id.content, 5);
        sViewsWithIds.put(AppResources.id.mediumBoldTextView4, 6);
        sViewsWithIds.put(AppResources.id.shapeLinearLayout6, 7);
        sViewsWithIds.put(AppResources.id.phone, 8);
        sViewsWithIds.put(AppResources.id.submitBtn, 9);
    }

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken out of slot order to match the parent's parameters: content comes
        // from bindings[5] and phone from bindings[8], and both are cast to EditText.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (qncx.external.common.widget.view.MediumBoldTextView) bindings[3]
            , (qncx.external.common.widget.view.MediumBoldTextView) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[4]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[7]
            , (qncx.external.common.widget.view.SubmitButton) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.main.setTag(null);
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
            // Any nonzero value counts, whether it is the initial all-ones value or the 1 set by
            // invalidateAll.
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
        // Returns false for every change, so no observable field triggers a rebind.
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
