/*
 * Concrete binding for activity_incognito. Its constructor walks the inflated tree once, collects
 * the root and six identified views into an array by slot, and hands them to
 * ActivityIncognitoBinding. Nothing here binds variables or observes fields, so the rebind cycle
 * only tracks one dirty flag. invalidateAll sets the flag and calls requestRebind, which schedules
 * executeBindings, and executeBindings clears the flag without touching any view.
 */
package com.peldeto.sousuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.AppResources;

public class ActivityIncognitoBindingImpl extends ActivityIncognitoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are slots in the array that mapBindings fills. Slot 0 is reserved for the
        // root view, so the ids start at 1.
        sViewsWithIds.put(AppResources.id.fragment_container, 1);
        sViewsWithIds.put(AppResources.id.linearLayoutCompat, 2);
        sViewsWithIds.put(AppResources.id.back_option, 3);
        sViewsWithIds.put(AppResources.id.titleTab, 4);
        sViewsWithIds.put(AppResources.id.title, 5);
        sViewsWithIds.put(AppResources.id.backBtn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityIncognitoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root in slot 0 plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityIncognitoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its field declares; for example, slot 6, from the backBtn
        // id, becomes the TextView backBtn. A view of another class under that id would make the
        // cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (qncx.external.common.widget.shapeview.shape.ShapeTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on the root view so
        // the binding can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending. With no variables, this method only
                // ever sets bit 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll (flags 0x1) until executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing, so the value never reaches a view.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
