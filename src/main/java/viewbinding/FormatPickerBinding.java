/*
 * Binds an export format chooser: a radio group with three options and a pair of side-by-side
 * action buttons, under a LinearLayout root. bind resolves five ids in order and either returns a
 * binding holding every view or throws naming the first id it could not resolve. inflate builds
 * the tree first and then calls bind.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoDualHorizontalButtons;

public final class FormatPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The group and its three options are bound as separate fields, so callers can read the checked
   * option from the group or toggle a single button directly.
   */
  @NonNull
  public final RadioGroup formatGroup;

  @NonNull
  public final RadioButton pdfOption;

  @NonNull
  public final RadioButton csvOption;

  @NonNull
  public final RadioButton xlsxOption;

  @NonNull
  public final LocoDualHorizontalButtons buttons;

  private FormatPickerBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup formatGroup, @NonNull RadioButton pdfOption, @NonNull RadioButton csvOption, @NonNull RadioButton xlsxOption, @NonNull LocoDualHorizontalButtons buttons) {
    this.rootView = rootView;
    this.formatGroup = formatGroup;
    this.pdfOption = pdfOption;
    this.csvOption = csvOption;
    this.xlsxOption = xlsxOption;
    this.buttons = buttons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormatPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormatPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only contributes layout params; the addView below attaches
    // it when asked.
    View root = inflater.inflate(R.layout.format_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormatPickerBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, the code after this block reports the id that failed;
    // for example, a null csv option leaves id at R.id.csv_option.
    missingId: {
      id = R.id.format_group;
      RadioGroup formatGroup = ViewBindings.findChildViewById(rootView, id);
      if (formatGroup == null) {
        break missingId;
      }

      id = R.id.pdf_option;
      RadioButton pdfOption = ViewBindings.findChildViewById(rootView, id);
      if (pdfOption == null) {
        break missingId;
      }

      id = R.id.csv_option;
      RadioButton csvOption = ViewBindings.findChildViewById(rootView, id);
      if (csvOption == null) {
        break missingId;
      }

      id = R.id.xlsx_option;
      RadioButton xlsxOption = ViewBindings.findChildViewById(rootView, id);
      if (xlsxOption == null) {
        break missingId;
      }

      id = R.id.buttons;
      LocoDualHorizontalButtons buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FormatPickerBinding((LinearLayout) rootView, formatGroup, pdfOption, csvOption, xlsxOption, buttons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
