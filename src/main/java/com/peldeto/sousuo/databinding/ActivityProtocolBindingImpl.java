/*
 * Backs the protocol screen's layout with a binding that has no variables. The public constructor
 * has mapBindings walk the inflated tree into a five-slot array. The private constructor passes
 * slots 1 to 4 to the parent and keeps slot 0, the root layout, for itself. The dirty flag only
 * records that a rebind was requested, and executeBindings simply clears it because there are no
 * expressions to evaluate.
 */
package com.peldeto.sousuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityProtocolBindingImpl extends ActivityProtocolBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 belongs to the root view, so the ids are numbered from 1, and each number is that
        // view's index in the bindings array.
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.protocol_toolbar, 1);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.protocol_title, 2);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.line1, 3);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.web_view, 4);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityProtocolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the highest slot, 4, plus one. Adding an id at slot 5 without raising
        // this count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityProtocolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (qncx.external.common.widget.rainbow.X5WebView) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Removes the tag that data binding used to find this view while mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after the views are assigned, so the requested rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; any nonzero value counts as pending.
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
        // Nothing is stored, and any variable id is answered with true.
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
    /**
     * All bits start set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
