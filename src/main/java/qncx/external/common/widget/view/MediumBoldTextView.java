/*
 * Thickens text slightly by stroking each glyph as well as filling it. All three constructors lead
 * into the three-argument one, which changes the view's own text paint once, at creation.
 */
package qncx.external.common.widget.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view drawn half-bold: the glyphs get a thin outline of their own colour.
 */
public class MediumBoldTextView extends AppCompatTextView {

    public MediumBoldTextView(Context context) {
        this(context, null);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        // 0.6 dp converted to pixels: at density 3.0 the outline is 1.8 px wide.
        getPaint().setStrokeWidth(0.6f * getResources().getDisplayMetrics().density);
    }
}
