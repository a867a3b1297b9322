/*
 * Reads seven shape_* attributes into fields and turns them into a GradientDrawable background.
 * When a pressed colour is set, it builds a pressed/normal StateListDrawable instead. Each Shape*
 * widget's constructor calls apply and keeps the builder it returns. The setters only change
 * fields, so a change appears only after into(view) runs again.
 */
package qncx.external.common.widget.shapeview.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import java.util.Arrays;

import qncx.external.common.R;

/**
 * The shape background of the Shape* widgets, read from their shape_* XML attributes. Callers
 * change a colour and re-apply it with {@link #into(View)}.
 */
public final class ShapeBuilder {

    /**
     * obtainStyledAttributes expects the attribute ids in ascending order, hence the sort.
     * TypedArray positions follow this sorted order, and index() finds them by binary search.
     */
    private static final int[] ATTRS = sorted(R.attr.shape_solidColor, R.attr.shape_solidPressedColor,
            R.attr.shape_strokeColor, R.attr.shape_strokeWidth, R.attr.shape_radius,
            R.attr.shape_topLeftRadius, R.attr.shape_topRightRadius);

    private Integer solidColor;
    private Integer solidPressedColor;
    private Integer strokeColor;
    private int strokeWidth;
    private float radius;
    /**
     * -1 marks a corner radius not set in XML, so shape() falls back to radius; 0 would be a real
     * square corner.
     */
    private float topLeftRadius = -1f;
    private float topRightRadius = -1f;

    private static int[] sorted(int... attrs) {
        Arrays.sort(attrs);
        return attrs;
    }

    private static int index(int attr) {
        return Arrays.binarySearch(ATTRS, attr);
    }

    /**
     * Reads the shape attributes of a widget and, when any is set, makes them its background.
     */
    static ShapeBuilder apply(View view, Context context, AttributeSet attrs) {
        ShapeBuilder builder = new ShapeBuilder();
        TypedArray array = context.obtainStyledAttributes(attrs, ATTRS);
        try {
            boolean hasShape = false;
            for (int i = 0; i < ATTRS.length; i++) {
                // One present attribute is enough; with none, the widget's own background is left
                // alone.
                hasShape |= array.hasValue(i);
            }
            // color() returns null for a missing attribute, so into() and shape() can tell an
            // unset pressed or stroke colour from a set one.
            builder.solidColor = color(array, R.attr.shape_solidColor);
            builder.solidPressedColor = color(array, R.attr.shape_solidPressedColor);
            builder.strokeColor = color(array, R.attr.shape_strokeColor);
            builder.strokeWidth = array.getDimensionPixelSize(index(R.attr.shape_strokeWidth), 0);
            builder.radius = array.getDimension(index(R.attr.shape_radius), 0f);
            builder.topLeftRadius = array.getDimension(index(R.attr.shape_topLeftRadius), -1f);
            builder.topRightRadius = array.getDimension(index(R.attr.shape_topRightRadius), -1f);
            if (hasShape) {
                builder.into(view);
            }
        } finally {
            array.recycle();
        }
        return builder;
    }

    private static Integer color(TypedArray array, int attr) {
        int i = index(attr);
        return array.hasValue(i) ? array.getColor(i, 0) : null;
    }

    public ShapeBuilder setShapeSolidColor(@ColorInt int color) {
        solidColor = color;
        return this;
    }

    public ShapeBuilder setShapeStrokeColor(@ColorInt int color) {
        strokeColor = color;
        return this;
    }

    /**
     * Sets the shape as the view's background.
     */
    public void into(View view) {
        if (solidPressedColor == null) {
            view.setBackground(shape(solidColor));
            return;
        }
        StateListDrawable states = new StateListDrawable();
        // Pressed goes first because a StateListDrawable uses the first matching entry, and the
        // empty state set matches every state.
        states.addState(new int[]{android.R.attr.state_pressed}, shape(solidPressedColor));
        states.addState(new int[]{}, shape(solidColor));
        view.setBackground(states);
    }

    private Drawable shape(Integer fill) {
        GradientDrawable drawable = new GradientDrawable();
        // A null fill becomes 0, which is fully transparent; a stroke needs both a colour and a
        // width above 0.
        drawable.setColor(fill == null ? 0 : fill);
        if (strokeColor != null && strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        if (topLeftRadius >= 0 || topRightRadius >= 0) {
            float tl = topLeftRadius >= 0 ? topLeftRadius : radius;
            float tr = topRightRadius >= 0 ? topRightRadius : radius;
            // Radii run top-left, top-right, bottom-right, bottom-left as x,y pairs, and the
            // bottom corners always use radius. Example: radius 8, topLeftRadius 16 and
            // topRightRadius unset give {16,16,8,8,8,8,8,8}.
            drawable.setCornerRadii(new float[]{tl, tl, tr, tr, radius, radius, radius, radius});
        } else {
            drawable.setCornerRadius(radius);
        }
        return drawable;
    }
}
