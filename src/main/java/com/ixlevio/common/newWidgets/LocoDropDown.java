package com.ixlevio.common.newWidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import dropdown.RightIconClickListener;

/**
 * A picker field: it shows the chosen value, is not typed into, and opens its picker on a click.
 * Its right icon clears a chosen value, or opens the picker when nothing is chosen.
 */
public class LocoDropDown extends LocoEditTextView {
    @Nullable private RightIconClickListener rightIconClickListener;

    public LocoDropDown(Context context) {
        this(context, null);
    }

    public LocoDropDown(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setEditable(false);
        input.setOnTouchListener((v, event) -> {
            if (event.getAction() != MotionEvent.ACTION_UP || rightIconClickListener == null) return false;
            // A tap on the right end of the field is a tap on the icon.
            if (event.getX() < v.getWidth() - v.getHeight()) return false;
            if (getText().isEmpty()) rightIconClickListener.onSelect();
            else rightIconClickListener.onClear();
            return true;
        });
    }

    /** A tap on the text part is a tap on the field, whose click opens its picker. */
    public void setupView() {
        input.setOnClickListener(v -> performClick());
    }

    /** Whether the field holds what it needs: a chosen value, or none when it is optional. */
    public boolean hasValue() {
        return isOptional() || !getText().isEmpty();
    }

    public void setOnRightIconClickListener(@Nullable RightIconClickListener listener) {
        rightIconClickListener = listener;
    }
}
