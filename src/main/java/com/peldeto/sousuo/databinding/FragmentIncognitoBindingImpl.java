package com.peldeto.sousuo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.AppResources;

/**
 * Concrete binding for fragment_incognito. It holds no layout variables.
 */
public class FragmentIncognitoBindingImpl extends FragmentIncognitoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root MotionLayout and needs no entry.
        sViewsWithIds.put(AppResources.id.logo, 1);
        sViewsWithIds.put(AppResources.id.searchBody, 2);
        sViewsWithIds.put(AppResources.id.engine, 3);
        sViewsWithIds.put(AppResources.id.starSearch, 4);
        sViewsWithIds.put(AppResources.id.voiceBtn, 5);
        sViewsWithIds.put(AppResources.id.scanBtn, 6);
        sViewsWithIds.put(AppResources.id.engineRv, 7);
        sViewsWithIds.put(AppResources.id.engineBody, 8);
        sViewsWithIds.put(AppResources.id.engineRvLine, 9);
        sViewsWithIds.put(AppResources.id.searchInput, 10);
        sViewsWithIds.put(AppResources.id.inputBody, 11);
        sViewsWithIds.put(AppResources.id.back_option, 12);
        sViewsWithIds.put(AppResources.id.keyBody, 13);
        sViewsWithIds.put(AppResources.id.inputKey, 14);
        sViewsWithIds.put(AppResources.id.searchBtn, 15);
        sViewsWithIds.put(AppResources.id.voiceBody, 16);
        sViewsWithIds.put(AppResources.id.handoff, 17);
        sViewsWithIds.put(AppResources.id.shortcutRv, 18);
        sViewsWithIds.put(AppResources.id.engineBtn, 19);
        sViewsWithIds.put(AppResources.id.msg, 20);
        sViewsWithIds.put(AppResources.id.title, 21);
    }

    public FragmentIncognitoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentIncognitoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[8]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (qncx.external.common.widget.view.ClearEditText) bindings[14]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (qncx.external.common.widget.shapeview.shape.ShapeLinearLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (com.peldeto.sousuo.widget.voice.VoiceWaveView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            );
        // motionLayout is the root from slot 0. Its tag is cleared before setRootTag links this
        // binding to root.
        this.motionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit covers the whole binding because no variables exist.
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
     * All ones at start keeps the binding pending until invalidateAll sets 0x1 in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
