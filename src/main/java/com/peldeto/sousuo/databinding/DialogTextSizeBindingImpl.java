/*
 * Produces the text-size dialog binding from an inflated root. The static table maps five view ids
 * to slots, and the constructor casts them into the arguments of DialogTextSizeBinding. The
 * LinearLayoutCompat root is stored in a private field. The dirty flag is the only mutable state:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without updating any
 * view.
 */
package com.peldeto.sousuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.R_2;

public class DialogTextSizeBindingImpl extends DialogTextSizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five ids fill slots 1 to 5 and the root occupies slot 0, so mapBindings allocates 6
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R_2.id.main, 1);
        sViewsWithIds.put(R_2.id.title, 2);
        sViewsWithIds.put(R_2.id.line, 3);
        sViewsWithIds.put(R_2.id.progress, 4);
        sViewsWithIds.put(R_2.id.text_size_seekbar, 5);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public DialogTextSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For instance, the view with R_2.id.text_size_seekbar is placed in slot 5 and later cast
        // to SeekBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogTextSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the parent's parameters: slot 3 (line) comes first and slot 2 (title)
        // comes last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.SeekBar) bindings[5]
            , (qncx.external.common.widget.view.MediumBoldTextView) bindings[2]
            );
        // Slot 0 is the root, found by its tag rather than by id; the tag is cleared once the view
        // has been resolved.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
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
            // A nonzero flag means invalidateAll has run since the last executeBindings.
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
