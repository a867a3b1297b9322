/*
 * Concrete binding for activity_label. A single mapBindings pass over the inflated tree fills a
 * twelve-slot array: the root plus eleven identified views. The constructor casts each slot into
 * the parent's fields. No variables or observed fields exist, so the binding cycle reduces to one
 * dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without changing any view.
 */
package com.peldeto.sousuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.AppResources;

public class ActivityLabelBindingImpl extends ActivityLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The values are array slots, not view ids. Slot 0 is kept for the root, so numbering
        // starts at 1 and runs to 11.
        sViewsWithIds.put(AppResources.id.public_toolbar, 1);
        sViewsWithIds.put(AppResources.id.title, 2);
        sViewsWithIds.put(AppResources.id.labelRv, 3);
        sViewsWithIds.put(AppResources.id.emptyBody, 4);
        sViewsWithIds.put(AppResources.id.img, 5);
        sViewsWithIds.put(AppResources.id.linearLayoutCompat, 6);
        sViewsWithIds.put(AppResources.id.tabBody, 7);
        sViewsWithIds.put(AppResources.id.wuhen_option, 8);
        sViewsWithIds.put(AppResources.id.titleTab, 9);
        sViewsWithIds.put(AppResources.id.add, 10);
        sViewsWithIds.put(AppResources.id.clear_option, 11);
    }

    public ActivityLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, so each cast pairs a slot with its field by id.
        // For example, slot 10, from the add id, fills add, and slot 0 fills main. A wrong view
        // class under an id makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (qncx.external.common.widget.shapeview.shape.ShapeTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            );
        // Here the root is reachable through the main field, so its plain tag is cleared through
        // main. setRootTag then attaches this binding to the root view.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll, which sets 0x1, and executeBindings, which resets to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id but keeps no value, so no view depends on it.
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
            // There are no binding expressions, so clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
