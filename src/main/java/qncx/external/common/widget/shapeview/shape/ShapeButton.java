/*
 * A button whose background comes from ShapeBuilder.apply. getShapeBuilder lets callers change
 * colours and call into with this button again.
 */
package qncx.external.common.widget.shapeview.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * AppCompatButton with a shape background from its shape_* attributes ({@link ShapeBuilder}).
 */
public class ShapeButton extends AppCompatButton {

    private final ShapeBuilder shapeBuilder;

    public ShapeButton(Context context) {
        this(context, null);
    }

    public ShapeButton(Context context, AttributeSet attrs) {
        // The two-argument super keeps AppCompatButton's default button style. The builder runs
        // after super, so when any shape_* attribute is set, its background replaces the one that
        // style gave.
        super(context, attrs);
        shapeBuilder = ShapeBuilder.apply(this, context, attrs);
    }

    public ShapeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shapeBuilder = ShapeBuilder.apply(this, context, attrs);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
