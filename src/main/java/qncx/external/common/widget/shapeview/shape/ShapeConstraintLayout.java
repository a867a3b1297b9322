/*
 * A ConstraintLayout whose background comes from ShapeBuilder.apply. Callers change colours
 * through getShapeBuilder and re-apply them with into(layout).
 */
package qncx.external.common.widget.shapeview.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ConstraintLayout with a shape background from its shape_* attributes ({@link ShapeBuilder}).
 */
public class ShapeConstraintLayout extends ConstraintLayout {

    private final ShapeBuilder shapeBuilder;

    public ShapeConstraintLayout(Context context) {
        this(context, null);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        // apply runs after super, so a shape background, when any shape_* attribute is set,
        // replaces one given by android:background.
        super(context, attrs);
        shapeBuilder = ShapeBuilder.apply(this, context, attrs);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shapeBuilder = ShapeBuilder.apply(this, context, attrs);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
