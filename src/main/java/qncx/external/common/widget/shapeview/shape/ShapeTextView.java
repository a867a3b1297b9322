/*
 * A text view whose background comes from ShapeBuilder.apply. Callers change colours through
 * getShapeBuilder and re-apply them with into(view).
 */
package qncx.external.common.widget.shapeview.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * AppCompatTextView with a shape background from its shape_* attributes ({@link ShapeBuilder}).
 */
public class ShapeTextView extends AppCompatTextView {

    private final ShapeBuilder shapeBuilder;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        // The two-argument super keeps AppCompatTextView's default style. apply then replaces that
        // background when any shape_* attribute is set.
        super(context, attrs);
        shapeBuilder = ShapeBuilder.apply(this, context, attrs);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shapeBuilder = ShapeBuilder.apply(this, context, attrs);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
