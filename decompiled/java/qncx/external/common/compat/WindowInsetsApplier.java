package qncx.external.common.compat;

import android.view.View;
import android.view.WindowInsets;

import d3.l_2;

/**
 * Forwards every insets dispatch to ViewKt.applyInsetsListener, with the handler and padding flag
 * fixed at construction, and returns its result unchanged.
 */
public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
    public final l_2 insetsHandler;
    public final boolean paddingEnabled;

    public WindowInsetsApplier(boolean paddingEnabled, l_2 insetsHandler) {
        this.insetsHandler = insetsHandler;
        this.paddingEnabled = paddingEnabled;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        return ViewKt.applyInsetsListener(this.insetsHandler, this.paddingEnabled, view, windowInsets);
    }
}
