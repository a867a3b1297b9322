/*
 * A RelativeLayout whose background comes from ShapeBuilder.apply. Callers change colours through
 * getShapeBuilder and then call into with this layout.
 */
package qncx.external.common.widget.shapeview.shape;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

/**
 * RelativeLayout with a shape background from its shape_* attributes ({@link ShapeBuilder}).
 */
public class ShapeRelativeLayout extends RelativeLayout {

    private final ShapeBuilder shapeBuilder;

    public ShapeRelativeLayout(Context context) {
        this(context, null);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        // apply runs after super, so when any shape_* attribute is set, the shape replaces a
        // background given by android:background.
        super(context, attrs);
        shapeBuilder = ShapeBuilder.apply(this, context, attrs);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shapeBuilder = ShapeBuilder.apply(this, context, attrs);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
