/*
 * Builds its child views in code, then reads the ctv_* attributes to fill them. The left text is
 * pinned to the start and the switch to the end. The right text sits between the left text and
 * either the switch or the row's end, and the divider spans the bottom. The setters change the
 * children after construction, and the divider colour is also kept in a field so it can be read
 * back.
 */
package qncx.external.common.widget.shapeview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import qncx.external.common.R;

/**
 * A settings row: text on the left, text (or a switch) on the right and an optional divider along
 * the bottom, set up from the ctv_* attributes.
 */
public class CustomTextView extends RelativeLayout {

    private final TextView leftView;
    private final TextView rightView;
    private final Switch switchView;
    private final View dividerView;
    private int bottomDividerLineColor;

    public CustomTextView(Context context) {
        this(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        // A 16dp side padding is added only when the XML sets neither start nor end padding; top
        // and bottom padding stay as given.
        if (getPaddingStart() == 0 && getPaddingEnd() == 0) {
            setPaddingRelative(padding, getPaddingTop(), padding, getPaddingBottom());
        }

        leftView = new TextView(context);
        // RelativeLayout rules point at sibling ids, so the left text and the switch need ids. The
        // right text gets none because no rule names it.
        leftView.setId(View.generateViewId());
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftParams.addRule(ALIGN_PARENT_START);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftView, leftParams);

        switchView = new Switch(context);
        switchView.setId(View.generateViewId());
        LayoutParams switchParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        switchParams.addRule(ALIGN_PARENT_END);
        switchParams.addRule(CENTER_VERTICAL);
        addView(switchView, switchParams);

        rightView = new TextView(context);
        rightView.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(CENTER_VERTICAL);
        // END_OF, together with the end rule added further down, stretches the right text across
        // the gap, and its END gravity pushes the text to the far side. Those later rules go into
        // these same params after addView and still take effect at layout.
        rightParams.addRule(END_OF, leftView.getId());
        rightParams.setMarginStart(padding);
        addView(rightView, rightParams);

        dividerView = new View(context);
        // The height is padding/16 pixels, about 1dp, but never below 1. At density 3, padding is
        // 48px, giving 3px. At density 0.75 it is 12px, and 12/16 = 0 becomes 1.
        LayoutParams dividerParams = new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, padding / 16));
        dividerParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(dividerView, dividerParams);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        try {
            leftView.setText(a.getText(R.styleable.CustomTextView_ctv_leftText));
            // A missing colour attribute falls back to the fixed default given here and on the
            // lines below.
            leftView.setTextColor(a.getColor(R.styleable.CustomTextView_ctv_leftTextColor, 0xFF222222));
            if (a.hasValue(R.styleable.CustomTextView_ctv_leftTextSize)) {
                // getDimension already returns pixels, so the size is set in PX to avoid scaling
                // it twice. Without the attribute, the TextView keeps its default size.
                leftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.CustomTextView_ctv_leftTextSize, 0f));
            }
            rightView.setText(a.getText(R.styleable.CustomTextView_ctv_rightText));
            rightView.setTextColor(a.getColor(R.styleable.CustomTextView_ctv_rightTextColor, 0xFF999999));
            boolean showSwitch = a.getBoolean(R.styleable.CustomTextView_ctv_showSwitch, false);
            // Hidden with GONE, the switch takes no room in the row.
            switchView.setVisibility(showSwitch ? VISIBLE : GONE);
            // The right text takes the room left of the switch, or the whole end of the row.
            if (showSwitch) {
                rightParams.addRule(START_OF, switchView.getId());
            } else {
                rightParams.addRule(ALIGN_PARENT_END);
            }
            // The divider stays hidden unless ctv_showBottomDivider is true, but its colour is set
            // either way.
            dividerView.setVisibility(a.getBoolean(R.styleable.CustomTextView_ctv_showBottomDivider, false) ? VISIBLE : GONE);
            setBottomDividerLineColor(a.getColor(R.styleable.CustomTextView_ctv_bottomDividerColor, 0xFFF2F2F2));
        } finally {
            // Recycling in finally releases the TypedArray even when reading an attribute throws.
            a.recycle();
        }
    }

    public void setLeftTextColor(@ColorInt int color) {
        leftView.setTextColor(color);
    }

    public CharSequence getLeftString() {
        return leftView.getText();
    }

    public void setLeftString(CharSequence text) {
        leftView.setText(text);
    }

    public void setRightString(String text) {
        rightView.setText(text);
    }

    /**
     * Returns the last colour passed to setBottomDividerLineColor, including the one set from XML.
     */
    public int getBottomDividerLineColor() {
        return bottomDividerLineColor;
    }

    public void setBottomDividerLineColor(@ColorInt int color) {
        bottomDividerLineColor = color;
        dividerView.setBackgroundColor(color);
    }

    public void setSwitchIsChecked(boolean checked) {
        switchView.setChecked(checked);
    }

    /**
     * The listener also fires when setSwitchIsChecked actually changes the state, not only on
     * taps.
     */
    public void setSwitchCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        switchView.setOnCheckedChangeListener(listener);
    }
}
