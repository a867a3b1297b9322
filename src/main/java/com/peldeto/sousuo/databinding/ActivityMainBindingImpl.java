/*
 * Concrete binding for activity_main. Its constructor maps the inflated tree into a fourteen-slot
 * array: the root in slot 0 and thirteen identified views in slots 1 to 13. Each slot is then cast
 * into the matching field of ActivityMainBinding. There are no variables or observed fields, so
 * binding state is one dirty flag that cycles from set, through requestRebind and executeBindings,
 * back to clear, with no view updated along the way.
 */
package com.peldeto.sousuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.AppResources;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the slot mapBindings uses for that id. Slot 0 belongs to the root view,
        // so these run from 1 to 13.
        sViewsWithIds.put(AppResources.id.bgImg, 1);
        sViewsWithIds.put(AppResources.id.fragment_container, 2);
        sViewsWithIds.put(AppResources.id.bannerBody, 3);
        sViewsWithIds.put(AppResources.id.banner_container, 4);
        sViewsWithIds.put(AppResources.id.closeBtns, 5);
        sViewsWithIds.put(AppResources.id.linearLayoutCompat, 6);
        sViewsWithIds.put(AppResources.id.back_option, 7);
        sViewsWithIds.put(AppResources.id.pageCount, 8);
        sViewsWithIds.put(AppResources.id.countTv, 9);
        sViewsWithIds.put(AppResources.id.titleTab, 10);
        sViewsWithIds.put(AppResources.id.title, 11);
        sViewsWithIds.put(AppResources.id.menu_option, 12);
        sViewsWithIds.put(AppResources.id.home_option, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 = the root plus the thirteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parameters, not the slots. For example, slot 7, from
        // back_option, fills backOption, and slot 1, from bgImg, fills bgImg. If a view under an
        // id is not of the cast class, a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (qncx.external.common.widget.shapeview.shape.ShapeTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            );
        // The root is a ConstraintLayout held only in this class, because ActivityMainBinding has
        // no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's plain tag. setRootTag afterwards records this binding on the root so
        // it can be retrieved from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero means a rebind is pending; with no variables only bit 0 is set here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll (0x1) until executeBindings writes 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value, so setting a variable has no effect
        // on the views.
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
            // No binding expressions exist, so resetting the flag is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
