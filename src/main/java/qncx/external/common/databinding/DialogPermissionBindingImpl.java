/*
 * Concrete binding for the permission dialog, which binds no variables, so executeBindings only
 * clears the dirty flag. The constructor maps the view tree into five slots keyed by
 * sViewsWithIds, casts each slot to its view type and hands the views to the abstract parent. The
 * root layout in slot 0 is kept privately.
 */
package qncx.external.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import qncx.external.common.ResourceIds;
import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;

public class DialogPermissionBindingImpl extends DialogPermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @NonNull
    private final ShapeLinearLayout mboundView0;

    static {
        // Slot 0 is reserved for the root, so the listed ids start at 1. Changing an index here
        // means changing the matching cast in the constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.id.typeList, 1);
        sparseIntArray.put(ResourceIds.id.link_text, 2);
        sparseIntArray.put(ResourceIds.id.nextBtn, 3);
        sparseIntArray.put(ResourceIds.id.cancelBtn, 4);
    }

    public DialogPermissionBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private DialogPermissionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot 4 (cancelBtn) comes first and
        // slot 1 (typeList) comes last.
        super(dataBindingComponent, view, 0, (ShapeButton) bindings[4], (TextView) bindings[2], (ShapeButton) bindings[3], (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1L;
        ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) bindings[0];
        this.mboundView0 = shapeLinearLayout;
        // Clears the root's tag once mapping is done. setRootTag then marks the view as belonging
        // to this binding.
        shapeLinearLayout.setTag(null);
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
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
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Accepts any variable id and ignores the value; nothing is stored.
        return true;
    }
}
