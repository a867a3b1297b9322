/*
 * Concrete binding for the privacy dialog, which has no variables or expressions, so binding
 * amounts to resetting a dirty flag. The inflated tree is mapped into nine slots using
 * sViewsWithIds, with slot 0 holding the constraint-layout root kept in mboundView0. Each slot is
 * cast to its view type before it reaches the parent constructor.
 */
package qncx.external.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import qncx.external.common.ResourceIds;
import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout;

public class DialogPrivacyBindingImpl extends DialogPrivacyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @NonNull
    private final ShapeConstraintLayout mboundView0;

    static {
        // The numbers are slot indices, not view ids: textView13 is 1, line1 is 2, textView14 to
        // textView17 are 3 to 6, and the two buttons are 7 and 8.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.id.textView13, 1);
        sparseIntArray.put(ResourceIds.id.line1, 2);
        sparseIntArray.put(ResourceIds.id.textView14, 3);
        sparseIntArray.put(ResourceIds.id.textView15, 4);
        sparseIntArray.put(ResourceIds.id.textView16, 5);
        sparseIntArray.put(ResourceIds.id.textView17, 6);
        sparseIntArray.put(ResourceIds.id.agreeBtn, 7);
        sparseIntArray.put(ResourceIds.id.agreeNoBtn, 8);
    }

    public DialogPrivacyBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Nine is the slot count: the root plus the eight ids listed in the static block.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private DialogPrivacyBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The parent takes the buttons first, so slots 7 and 8 lead. line1 from slot 2 follows,
        // then the text views from slots 1 and 3 to 6.
        super(dataBindingComponent, view, 0, (ShapeButton) bindings[7], (ShapeButton) bindings[8], (NestedScrollView) bindings[2], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        // Starts with every bit set. invalidateAll immediately sets it to 1 and requests a rebind.
        this.mDirtyFlags = -1L;
        ShapeConstraintLayout shapeConstraintLayout = (ShapeConstraintLayout) bindings[0];
        this.mboundView0 = shapeConstraintLayout;
        shapeConstraintLayout.setTag(null);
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
        // Nothing in this layout is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        return true;
    }
}
