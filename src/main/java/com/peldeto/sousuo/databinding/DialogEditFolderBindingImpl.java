/*
 * Connects the edit-folder dialog layout to a binding object. A static table gives six view ids
 * their slots, and the constructor resolves those views from the inflated root and passes them to
 * the parent class. One dirty flag records whether a rebind is pending. The layout has no
 * variables or observed fields, so no method here changes a view, and executeBindings only clears
 * the flag that invalidateAll raises.
 */
package com.peldeto.sousuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.R_2;

public class DialogEditFolderBindingImpl extends DialogEditFolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root view, so the six ids take slots 1 to 6 and mapBindings needs
        // an array of 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R_2.id.closeBtn, 1);
        sViewsWithIds.put(R_2.id.editTitle, 2);
        sViewsWithIds.put(R_2.id.saveBtn, 3);
        sViewsWithIds.put(R_2.id.view, 4);
        sViewsWithIds.put(R_2.id.searchBody, 5);
        sViewsWithIds.put(R_2.id.inputKey, 6);
    }

    public DialogEditFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 7-slot array by looking up each view's id in this table; for
        // example the view with R_2.id.inputKey lands in slot 6 and is cast to ClearEditText
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogEditFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (qncx.external.common.widget.view.ClearEditText) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Clears the tag read during mapping, then setRootTag links this binding to root so later
        // lookups on that view find it; invalidateAll must come last, after the views are in
        // place.
        this.editFile.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set here; the field starts with every bit set, and this call
                // lowers it to 1, so hasPendingBindings stays true until executeBindings runs.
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
