package qncx.external.common.compat;

import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.functions.Function1;

/**
 * Forwards every insets dispatch to ViewKt.applyInsetsListener, with the handler and landscape flag
 * fixed at construction, and returns its result unchanged.
 */
public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
    public final Function1 onInsetsChanged;
    public final boolean applyLandscapeVH;

    public WindowInsetsApplier(boolean applyLandscapeVH, Function1 onInsetsChanged) {
        this.onInsetsChanged = onInsetsChanged;
        this.applyLandscapeVH = applyLandscapeVH;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        return ViewKt.applyInsetsListener(this.onInsetsChanged, this.applyLandscapeVH, view, windowInsets);
    }
}
