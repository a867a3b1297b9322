/*
 * Gives the button a background that changes colour with its enabled state. The constructor builds
 * a StateListDrawable from two rounded GradientDrawables made by rounded(), and setBackground
 * replaces whatever background the style or XML supplied. Calling setEnabled is then enough to
 * switch between grey and the primary colour.
 */
package qncx.external.common.widget.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import qncx.external.common.R;

/**
 * The form's submit button: a rounded primary-colour button, grey while disabled (a submission
 * is running).
 */
public class SubmitButton extends AppCompatButton {

    public SubmitButton(Context context) {
        this(context, null);
    }

    public SubmitButton(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public SubmitButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 8 dp in pixels, e.g. 16 px at density 2.0.
        float radius = 8 * getResources().getDisplayMetrics().density;
        StateListDrawable background = new StateListDrawable();
        // Entries are matched in order, so this disabled state must come before the empty set on
        // the next line, which matches any state; if the two were swapped, the grey would never
        // show.
        background.addState(new int[]{-android.R.attr.state_enabled}, rounded(ContextCompat.getColor(context, R.color.color_cccccc), radius));
        background.addState(new int[]{}, rounded(ContextCompat.getColor(context, R.color.colorPrimary), radius));
        setBackground(background);
    }

    private static GradientDrawable rounded(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
