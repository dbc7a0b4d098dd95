/*
 * Declares the typed view fields of the layout_phone_number data-binding layout. The class is
 * abstract; bind asks the data binding library for the binding of that layout and casts it to this
 * type. The fields are final and set once by the constructor, which passes the first three
 * arguments through to ViewDataBinding. Unlike the plain view bindings beside it, the fields carry
 * no @NonNull annotation.
 */
package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoImageView;
import com.ixlevio.common.newWidgets.LocoTextView;
import com.ixlevio.common.widget.LocoProgressBar;
import com.ixlevio.common.widget.LocoTextInputEditText;

public abstract class LayoutPhoneNumberBinding extends ViewDataBinding {
    /**
     * Binding object for an included app-bar layout, not a raw view.
     */
    public final IncludeAppbarToolbarBinding appBar;

    public final ComposeView composeView;

    public final LinearLayoutCompat container;

    public final ConstraintLayout contentLayout;

    public final LocoImageView closeIcon;

    public final LocoTextView actionText;

    public final LocoTextView errorText;

    public final LocoImageView logoImage;

    public final LocoTextInputEditText phoneInput;

    public final LocoProgressBar progressBar;

    public final LocoTextView subtitleText;

    public final LocoTextView titleText;

    /**
     * The view parameters come in a different order from the field declarations, so callers must
     * pass them by position exactly as listed here; _bindingComponent, _root and _localFieldCount
     * go unchanged to ViewDataBinding.
     */
    protected LayoutPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludeAppbarToolbarBinding appBar, LocoImageView logoImage, LinearLayoutCompat container,
            LocoTextView titleText, LocoImageView closeIcon, LocoTextView subtitleText,
            LocoTextView errorText, ComposeView composeView, LocoTextInputEditText phoneInput,
            ConstraintLayout contentLayout, LocoProgressBar progressBar, LocoTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.logoImage = logoImage;
        this.container = container;
        this.titleText = titleText;
        this.closeIcon = closeIcon;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
        this.composeView = composeView;
        this.phoneInput = phoneInput;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.actionText = actionText;
    }

    public static LayoutPhoneNumberBinding bind(@NonNull View view) {
        // Uses whatever default component DataBindingUtil holds, which is null until one is set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for view; the result is cast to
        // this abstract type.
        return (LayoutPhoneNumberBinding)ViewDataBinding.bind(component, view, R.layout.layout_phone_number);
    }
}
