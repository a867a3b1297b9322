/*
 * Binds the prompt dialog layout, which declares no variables. The constructor collects eight
 * views by slot and hands them to the parent, and the rebind cycle only toggles a dirty flag,
 * because executeBindings has nothing to write.
 */
package qncx.external.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import qncx.external.common.ResourceIds;
import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout;

public class DialogPromptBindingImpl extends DialogPromptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // These ids take slots 1 to 7 and the root takes slot 0, so mapBindings is asked for 8.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.id.edit_nick, 1);
        sparseIntArray.put(ResourceIds.id.line, 2);
        sparseIntArray.put(ResourceIds.id.prompt_cancel, 3);
        sparseIntArray.put(ResourceIds.id.prompt_confirm, 4);
        sparseIntArray.put(ResourceIds.id.prompt_msg, 5);
        sparseIntArray.put(ResourceIds.id.prompt_title, 6);
        sparseIntArray.put(ResourceIds.id.view5, 7);
    }

    public DialogPromptBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private DialogPromptBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The casts follow slot order, so reordering the ids above changes which view reaches
        // which parent field and can throw ClassCastException.
        super(dataBindingComponent, view, 0, (ShapeConstraintLayout) bindings[0], (EditText) bindings[1], (View) bindings[2], (ShapeButton) bindings[3], (ShapeButton) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (View) bindings[7]);
        // -1 sets every dirty bit until invalidateAll narrows it to the single flag in use.
        this.mDirtyFlags = -1L;
        // mapBindings has already read the tag, so it is cleared; setRootTag then stores this
        // binding on the root view.
        this.dialogBg.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // hasPendingBindings and executeBindings take the same lock, so they never see a
        // half-written flag.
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
        // Every id is accepted and nothing is stored.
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
