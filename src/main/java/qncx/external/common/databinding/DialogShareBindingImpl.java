/*
 * Concrete binding for the share dialog. The public constructor maps seven slots from the inflated
 * tree, passes slots 1 to 6 to DialogShareBinding and keeps the ShapeLinearLayout root in
 * mboundView0. With no variables, invalidateAll, hasPendingBindings and executeBindings only set,
 * read and clear one dirty flag under the instance lock.
 */
package qncx.external.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import qncx.external.common.ResourceIds;
import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;

public class DialogShareBindingImpl extends DialogShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @NonNull
    private final ShapeLinearLayout mboundView0;

    static {
        // Six ids take slots 1 to 6; the root fills slot 0, so mapBindings is asked for 7.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.id.cancelBtn, 1);
        sparseIntArray.put(ResourceIds.id.friendBtn, 2);
        sparseIntArray.put(ResourceIds.id.otherBtn, 3);
        sparseIntArray.put(ResourceIds.id.qqBtn, 4);
        sparseIntArray.put(ResourceIds.id.spaceBtn, 5);
        sparseIntArray.put(ResourceIds.id.wechatBtn, 6);
    }

    public DialogShareBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private DialogShareBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The casts follow slot order, so the puts above and the parent's parameters must stay in
        // the same order.
        super(dataBindingComponent, view, 0, (ShapeButton) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        // -1 marks every flag dirty before invalidateAll sets the one bit in use.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ShapeLinearLayout) bindings[0];
        // The layout tag has been checked already, so it is cleared before setRootTag stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings runs, since only invalidateAll sets the
        // flag.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
