/*
 * Concrete dialog_down_details binding that locates its views in one mapBindings pass over a
 * nine-slot array and binds no data. Slot 0 is the root LinearLayoutCompat, kept privately as
 * mboundView0 rather than exposed. Slots 1 to 8 hold the ids listed in sViewsWithIds, which the
 * private constructor casts into the parent's fields. invalidateAll raises the single dirty flag
 * and executeBindings clears it.
 */
package com.peldeto.sousuo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldeto.sousuo.AppResources;

import qncx.external.common.widget.shapeview.CircleImageView;
import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout;
import qncx.external.common.widget.view.MediumBoldTextView;

public class DialogDownDetailsBindingImpl extends DialogDownDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers must agree with the casts below; for example, size maps to slot 4, is cast
        // to TextView, and is the seventh constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.main, 1);
        sViewsWithIds.put(AppResources.id.placeholding, 2);
        sViewsWithIds.put(AppResources.id.title, 3);
        sViewsWithIds.put(AppResources.id.size, 4);
        sViewsWithIds.put(AppResources.id.line, 5);
        sViewsWithIds.put(AppResources.id.menuRv, 6);
        sViewsWithIds.put(AppResources.id.openFile, 7);
        sViewsWithIds.put(AppResources.id.deleteFile, 8);
    }
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public DialogDownDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogDownDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeButton) bindings[8]
            , (View) bindings[5]
            , (ShapeConstraintLayout) bindings[1]
            , (RecyclerView) bindings[6]
            , (ShapeButton) bindings[7]
            , (CircleImageView) bindings[2]
            , (TextView) bindings[4]
            , (MediumBoldTextView) bindings[3]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the tag mapBindings read for slot 0, and setRootTag then records this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings answers true
        // until executeBindings runs.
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
            // No expressions exist, so executing only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
