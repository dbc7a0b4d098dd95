package com.ixlevio.common.newWidgets.pinEntry;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.ui.widget.PinEditText;
import com.ixlevio.R;

/**
 * A PIN/OTP entry: the boxed {@link PinEditText} with an error line under it. The caller sets the
 * error text on {@link #getPinErrorTextView()}, then {@link #showError()}; {@link #clearError()}
 * hides it and takes the boxes out of their error colours.
 */
public class LocoPinEntryLayout extends LinearLayout {

    private final PinEditText pinEntryEditText;
    private final TextView pinErrorTextView;

    public LocoPinEntryLayout(Context context) {
        this(context, null);
    }

    public LocoPinEntryLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_loco_pin_entry, this, true);
        pinEntryEditText = findViewById(R.id.pin_entry_edit_text);
        pinErrorTextView = findViewById(R.id.pin_error_text_view);
    }

    @NonNull
    public PinEditText getPinEntryEditText() {
        return pinEntryEditText;
    }

    @NonNull
    public TextView getPinErrorTextView() {
        return pinErrorTextView;
    }

    public void showError() {
        pinErrorTextView.setVisibility(View.VISIBLE);
        pinEntryEditText.showError();
    }

    public void clearError() {
        pinErrorTextView.setVisibility(View.GONE);
        pinEntryEditText.clearError();
    }

    /** Shows the PIN read-only (e.g. an OTP the server returned). */
    public void disableInput() {
        pinEntryEditText.lockInput();
    }
}
