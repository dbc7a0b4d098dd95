package com.ixlevio.common.newWidgets;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import app.widget.OnDropDownClickListener;
import com.ixlevio.R;

/**
 * A {@link LocoEditTextView} whose input shares its row with a drop-down (e.g. a number and its
 * unit): the drop-down shows the chosen text and tells its listener when it is tapped.
 */
public class LocoEditTextWithDropDown extends LocoEditTextView {
    private final TextView dropDown;

    public LocoEditTextWithDropDown(Context context) {
        this(context, null);
    }

    public LocoEditTextWithDropDown(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        removeView(input);
        row.addView(input, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        dropDown = new TextView(context);
        dropDown.setGravity(Gravity.CENTER_VERTICAL);
        dropDown.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_grey_01_rounded_edge, 0);
        int pad = getResources().getDimensionPixelSize(R.dimen.dimen_12_dp);
        dropDown.setPaddingRelative(pad, pad, pad, pad);
        row.addView(dropDown, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(row, indexOfChild(errorView));
    }

    public void setText(@Nullable String text) {
        super.setText(text);
    }

    /** Shows the chosen drop-down value. */
    public void setDropDownText(@Nullable CharSequence text) {
        dropDown.setText(text);
    }

    public void setOnDropDownClickListener(@Nullable OnDropDownClickListener listener) {
        dropDown.setOnClickListener(listener == null ? null : v -> listener.onDropDownClick());
    }

    /** Adds a watcher of the typed text. */
    public void setAfterTextChangeListener(TextWatcher watcher) {
        input.addTextChangedListener(watcher);
    }
}
