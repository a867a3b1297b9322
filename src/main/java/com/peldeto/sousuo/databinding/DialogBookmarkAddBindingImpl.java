/*
 * Concrete dialog_bookmark_add binding that collects all sixteen views in a single mapBindings
 * pass and binds no data. The root is a ShapeConstraintLayout in slot 0, exposed as mainBg, so no
 * separate root field is kept. Slots 1 to 15 come from sViewsWithIds. The private constructor
 * casts every slot into the parent's fields in the parent's argument order. The dirty flag is
 * raised by invalidateAll and cleared by executeBindings.
 */
package com.peldeto.sousuo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldeto.sousuo.AppResources;

import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout;
import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;
import qncx.external.common.widget.view.ClearEditText;
import qncx.external.common.widget.view.MediumBoldTextView;

public class DialogBookmarkAddBindingImpl extends DialogBookmarkAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id gets the slot the constructor casts from; for example, inputKey sits in slot 15,
        // is cast to ClearEditText, and is passed as the fifth argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.main, 1);
        sViewsWithIds.put(AppResources.id.title, 2);
        sViewsWithIds.put(AppResources.id.line, 3);
        sViewsWithIds.put(AppResources.id.useFile, 4);
        sViewsWithIds.put(AppResources.id.menuRv, 5);
        sViewsWithIds.put(AppResources.id.line2, 6);
        sViewsWithIds.put(AppResources.id.openFile, 7);
        sViewsWithIds.put(AppResources.id.deleteFile, 8);
        sViewsWithIds.put(AppResources.id.editFile, 9);
        sViewsWithIds.put(AppResources.id.closeBtn, 10);
        sViewsWithIds.put(AppResources.id.editTitle, 11);
        sViewsWithIds.put(AppResources.id.saveBtn, 12);
        sViewsWithIds.put(AppResources.id.view, 13);
        sViewsWithIds.put(AppResources.id.searchBody, 14);
        sViewsWithIds.put(AppResources.id.inputKey, 15);
    }

    public DialogBookmarkAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots hold the root plus the fifteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogBookmarkAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow argument order: closeBtn comes from bindings[10] and mainBg
        // from bindings[0], the root itself.
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[10]
            , (ShapeButton) bindings[8]
            , (ShapeConstraintLayout) bindings[9]
            , (TextView) bindings[11]
            , (ClearEditText) bindings[15]
            , (View) bindings[3]
            , (View) bindings[6]
            , (ShapeConstraintLayout) bindings[1]
            , (ShapeConstraintLayout) bindings[0]
            , (RecyclerView) bindings[5]
            , (ShapeButton) bindings[7]
            , (TextView) bindings[12]
            , (ShapeLinearLayout) bindings[14]
            , (MediumBoldTextView) bindings[2]
            , (TextView) bindings[4]
            , (View) bindings[13]
            );
        // Clears the tag mapBindings used for the root, and setRootTag then stores this binding on
        // root.
        this.mainBg.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings is true until the first
        // executeBindings.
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so running the bindings only marks the state clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
