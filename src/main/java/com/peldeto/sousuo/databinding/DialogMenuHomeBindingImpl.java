/*
 * Creates the home menu dialog binding from an inflated root. A static id table assigns six views
 * to slots, the constructor casts each slot to its view type, and the results go to
 * DialogMenuHomeBinding. The root LinearLayoutCompat is held privately. A dirty flag set by
 * invalidateAll and cleared by executeBindings is the only state that changes, because the layout
 * binds no variables.
 */
package com.peldeto.sousuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.R_2;

public class DialogMenuHomeBindingImpl extends DialogMenuHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 hold these ids and slot 0 holds the root, giving the array size 7 used by
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R_2.id.main, 1);
        sViewsWithIds.put(R_2.id.placeholding, 2);
        sViewsWithIds.put(R_2.id.title, 3);
        sViewsWithIds.put(R_2.id.clear_option, 4);
        sViewsWithIds.put(R_2.id.line, 5);
        sViewsWithIds.put(R_2.id.menuRv, 6);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public DialogMenuHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the view tree below root and places each view with a listed id in
        // its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogMenuHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of DialogMenuHomeBinding, so slot 4, the view with
        // R_2.id.clear_option, is passed first as clearOption, and slot 1 is passed third as main.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (qncx.external.common.widget.shapeview.CircleImageView) bindings[2]
            , (qncx.external.common.widget.view.MediumBoldTextView) bindings[3]
            );
        // The root in slot 0 is kept here because the parent class has no field for it, and its
        // tag is cleared after mapping.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this, hasPendingBindings reports true until executeBindings sets the flag
                // back to 0.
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
