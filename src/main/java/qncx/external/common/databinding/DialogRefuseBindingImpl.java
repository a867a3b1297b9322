/*
 * Concrete binding for the refuse dialog. The public constructor maps four view slots from the
 * inflated tree, passes slots 1 to 3 to DialogRefuseBinding and keeps the root in mboundView0. The
 * layout has no variables, so the dirty flag is the only state and executeBindings just clears it.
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
import qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout;

public class DialogRefuseBindingImpl extends DialogRefuseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @NonNull
    private final ShapeConstraintLayout mboundView0;

    static {
        // The ids take slots 1 to 3; the root, having no id here, is slot 0, hence the count of 4
        // below.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.id.agreeBtn, 1);
        sparseIntArray.put(ResourceIds.id.agreeNoBtn, 2);
        sparseIntArray.put(ResourceIds.id.textView14, 3);
    }

    public DialogRefuseBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private DialogRefuseBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow slot order: 1 agreeBtn, 2 agreeNoBtn, 3 textView14.
        super(dataBindingComponent, view, 0, (ShapeButton) bindings[1], (ShapeButton) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ShapeConstraintLayout) bindings[0];
        // The mapper has already matched the layout tag, so it is cleared before setRootTag stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and requests a first rebind, which only resets the flag.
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
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing it, since the layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
