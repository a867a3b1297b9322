/*
 * Concrete binding for the toolbar layout. The public constructor maps three slots, passes the
 * Toolbar and title to IncludeToolbarBinding and keeps the FrameLayout root. As the layout has no
 * variables, the binding cycle only sets and clears one dirty flag under the instance lock.
 */
package qncx.external.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import qncx.external.common.ResourceIds;

public class IncludeToolbarBindingImpl extends IncludeToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @NonNull
    private final FrameLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The two ids take slots 1 and 2 and the root takes slot 0, giving the count of 3 below.
        sparseIntArray.put(ResourceIds.id.public_toolbar, 1);
        sparseIntArray.put(ResourceIds.id.title, 2);
    }

    public IncludeToolbarBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private IncludeToolbarBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The casts follow slot order, so the puts above and the parent's parameters must stay
        // aligned.
        super(dataBindingComponent, view, 0, (Toolbar) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // The root is kept only to clear its tag; nothing else in this class reads mboundView0.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Sets the dirty flag and requests a first rebind, which only resets it.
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
        // Accepts any variable id and stores nothing, since the layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole rebind.
            this.mDirtyFlags = 0L;
        }
    }
}
