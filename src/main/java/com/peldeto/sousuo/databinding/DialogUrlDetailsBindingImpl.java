/*
 * Binds the URL details dialog layout to typed view references. A static table gives six view ids
 * the slots 1 to 6. mapBindings fills an array with the root at slot 0 and each view at its slot,
 * and the private constructor casts those slots for the parent. One dirty flag, read and written
 * under this object's lock, marks pending work: invalidateAll sets it and asks for a rebind, and
 * executeBindings clears it.
 */
package com.peldeto.sousuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogUrlDetailsBindingImpl extends DialogUrlDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 1 because slot 0 of the bindings array holds the root view.
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.main, 1);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.placeholding, 2);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.title, 3);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.url, 4);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.line, 5);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.copy, 6);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public DialogUrlDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the root slot plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogUrlDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so slot 6
        // (copy) comes first. A view of another type at a slot fails its cast with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (qncx.external.common.widget.shapeview.shape.ShapeButton) bindings[6]
            , (android.view.View) bindings[5]
            , (qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout) bindings[1]
            , (qncx.external.common.widget.shapeview.CircleImageView) bindings[2]
            , (qncx.external.common.widget.view.MediumBoldTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's tag is cleared so that setRootTag can then record this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones starting value with a single bit, so hasPendingBindings stays
            // true until executeBindings runs.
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
            // No value is written to any view, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
