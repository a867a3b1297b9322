/*
 * Builds the concrete activity_scan binding. Its bindings array has eight slots: slot 0 is the
 * root ConstraintLayout, slot 1 holds the included toolbar's binding, and slots 2 to 7 hold views
 * found by id. The toolbar binding is registered as a contained child. Invalidation, the pending
 * check, the lifecycle owner and execution are each passed on to it. The dirty flags use two bits:
 * 0x2 is set by invalidateAll, and 0x1 is set when the toolbar reports a change on field 0.
 */
package com.peldeto.sousuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityScanBindingImpl extends ActivityScanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 8 matches the bindings count. setIncludes(0, ...) tells mapBindings that the view at
        // slot 0 contains an include_toolbar layout whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"include_toolbar"}
            , new int[] {1}
            , new int[] {qncx.external.common.ResourceIds.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 are taken by the root and the include.
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.rl_act_root, 2);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.previewView, 3);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.action_menu_view, 4);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.viewfinderView, 5);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.fakeStatusBar, 6);
        sViewsWithIds.put(com.peldeto.sousuo.AppResources.id.result_point_view, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the root, the include and six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, local field 0, which onFieldChange treats as the
        // toolbar binding.
        super(bindingComponent, root, 1
            , (com.peldeto.sousuo.widget.qrcode.view.ScanActionMenuView) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.camera.view.PreviewView) bindings[3]
            , (com.peldeto.sousuo.widget.qrcode.view.ScanResultPointView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (qncx.external.common.databinding.IncludeToolbarBinding) bindings[1]
            , (com.peldeto.sousuo.widget.qrcode.view.ViewfinderView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one as its container, before invalidateAll cascades
        // into it.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is kept apart from 0x1 so that a full invalidation and a toolbar change stay
                // distinguishable.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, or its own views would not refresh on a full rebind.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the toolbar binding has any.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner as its parent.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is handled; any other id falls through to false.
                return onChangeToolbar((qncx.external.common.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(qncx.external.common.databinding.IncludeToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; other field ids change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then the toolbar's bindings run, so the included layout
        // updates in the same pass.
        executeBindingsOn(toolbar);
    }
    /**
     * All bits set at first, so work counts as pending until the first execution.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
