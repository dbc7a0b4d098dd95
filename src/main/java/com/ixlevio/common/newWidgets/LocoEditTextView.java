package com.ixlevio.common.newWidgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixlevio.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's labelled text field: a title (with an "(optional)" mark when the field may stay
 * empty), the input, and an error line under it that setError shows and clearError hides.
 */
public class LocoEditTextView extends LinearLayout {
    protected final TextView titleView;
    protected final EditText input;
    protected final TextView errorView;
    private String title;
    private boolean optional;
    @Nullable private Function1<? super String, Unit> textChangeListener;

    public LocoEditTextView(Context context) {
        this(context, null);
    }

    public LocoEditTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setVisibility(GONE);
        input = new EditText(context);
        input.setSingleLine(false);
        errorView = new TextView(context);
        errorView.setTextColor(0xFFD32F2F);
        errorView.setVisibility(GONE);
        addView(titleView);
        addView(input);
        addView(errorView);
        input.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) {
                if (textChangeListener != null) textChangeListener.invoke(s == null ? null : s.toString());
            }
        });
        // A layout names the field with app:titleText.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LocoEditTextView);
        setTitleText(a.getString(R.styleable.LocoEditTextView_titleText));
        a.recycle();
    }

    /** The text typed, never null. */
    public String getText() {
        return input.getText() == null ? "" : input.getText().toString();
    }

    public void setText(@Nullable CharSequence text) {
        input.setText(text);
    }

    public void setHintText(@Nullable String hint) {
        input.setHint(hint);
    }

    public void setTitleText(@Nullable String text) {
        title = text;
        showTitle();
    }

    public String getTitleText() {
        return title;
    }

    public void setIsOptional(boolean isOptional) {
        optional = isOptional;
        showTitle();
    }

    public void setOptional(boolean isOptional) {
        setIsOptional(isOptional);
    }

    public boolean isOptional() {
        return optional;
    }

    private void showTitle() {
        if (title == null || title.isEmpty()) {
            titleView.setVisibility(GONE);
            return;
        }
        titleView.setText(optional ? title + " (optional)" : title);
        titleView.setVisibility(VISIBLE);
    }

    @Nullable
    public CharSequence getError() {
        return errorView.getVisibility() == VISIBLE ? errorView.getText() : null;
    }

    public void setError(@Nullable CharSequence error) {
        if (error == null) {
            clearError();
            return;
        }
        errorView.setText(error);
        errorView.setVisibility(VISIBLE);
    }

    public void clearError() {
        errorView.setText(null);
        errorView.setVisibility(GONE);
    }

    /** Whether the user can type; a field that can't still takes clicks (drop-downs). */
    public void setEditable(boolean editable) {
        input.setFocusable(editable);
        input.setFocusableInTouchMode(editable);
        input.setCursorVisible(editable);
    }

    public void setInputType(int type) {
        input.setInputType(type);
    }

    /** Called with the new text after every change, the app's own setText included. */
    public void setTextChangeListener(@Nullable Function1<? super String, Unit> listener) {
        textChangeListener = listener;
    }

    public void moveCursorToEnd() {
        input.setSelection(input.length());
    }

    public void moveCursor() {
        moveCursorToEnd();
    }

    public EditText getEditText() {
        return input;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        input.setEnabled(enabled);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        super.setOnClickListener(l);
        // The input takes the touches; a field with a click listener passes them on as a click on the field.
        input.setOnClickListener(l == null ? null : v -> l.onClick(this));
    }
}
