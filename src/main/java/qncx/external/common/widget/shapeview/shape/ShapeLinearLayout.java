/*
 * A LinearLayout whose background comes from ShapeBuilder.apply. Callers change colours through
 * getShapeBuilder and then call into with this layout.
 */
package qncx.external.common.widget.shapeview.shape;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * LinearLayout with a shape background from its shape_* attributes ({@link ShapeBuilder}).
 */
public class ShapeLinearLayout extends LinearLayout {

    private final ShapeBuilder shapeBuilder;

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        // apply must follow super: super has already applied android:background, which the shape
        // then replaces when any shape_* attribute is set.
        super(context, attrs);
        shapeBuilder = ShapeBuilder.apply(this, context, attrs);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shapeBuilder = ShapeBuilder.apply(this, context, attrs);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
