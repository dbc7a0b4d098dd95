/*
 * Declares the typed view fields of the widget_phone_number data-binding layout. The class is
 * abstract; bind asks the data binding library for the binding of that layout and casts it to this
 * type. The fields are final and set once by the constructor, whose first three arguments go
 * through to ViewDataBinding. Two fields, appBar and addPhoneNoLayout, are bindings of included
 * layouts rather than views.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.R;
import com.ixlevio.common.widget.LocoBrandColorImageView;
import com.ixlevio.common.widget.LocoTextInputEditText;
import com.ixlevio.common.widget.LocoTextInputLayout;

public abstract class WidgetPhoneNumberBinding extends ViewDataBinding {
    public final IncludeAppbarToolbarBinding appBar;

    public final AppCompatImageView icon;

    public final LinearLayout countryRow;

    public final TextView hint;

    public final ConstraintLayout contentLayout;

    public final TextView title;

    public final LocoBrandColorImageView flag;

    public final LocoTextInputLayout phoneLayout;

    public final TextView errorText;

    public final LocoTextInputEditText phoneInput;

    public final LinearLayout phoneRow;

    public final LinearLayout llProgress;

    public final AppCompatImageView contactsIv;

    /**
     * Binding object for an included add-contact layout, declared with a type from the viewbinding
     * package, not a raw view.
     */
    public final viewbinding.AddContactButtonBinding addPhoneNoLayout;

    /**
     * The view parameters come in a different order from the field declarations, so callers must
     * pass them by position exactly as listed here.
     */
    protected WidgetPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludeAppbarToolbarBinding appBar, AppCompatImageView icon, TextView hint,
            LocoTextInputEditText phoneInput, LocoBrandColorImageView flag,
            LinearLayout countryRow, LinearLayout phoneRow, LocoTextInputLayout phoneLayout,
            ConstraintLayout contentLayout, TextView title, TextView errorText, LinearLayout llProgress,
            AppCompatImageView contactsIv, viewbinding.AddContactButtonBinding addPhoneNoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.icon = icon;
        this.hint = hint;
        this.phoneInput = phoneInput;
        this.flag = flag;
        this.countryRow = countryRow;
        this.phoneRow = phoneRow;
        this.phoneLayout = phoneLayout;
        this.contentLayout = contentLayout;
        this.title = title;
        this.errorText = errorText;
        this.llProgress = llProgress;
        this.contactsIv = contactsIv;
        this.addPhoneNoLayout = addPhoneNoLayout;
    }

    public static WidgetPhoneNumberBinding bind(@NonNull View view) {
        // Uses whatever default component DataBindingUtil holds, which is null until one is set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WidgetPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for view; the result is cast to
        // this abstract type.
        return (WidgetPhoneNumberBinding)ViewDataBinding.bind(component, view, R.layout.widget_phone_number);
    }
}
