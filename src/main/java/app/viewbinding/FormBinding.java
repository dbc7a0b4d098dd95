/*
 * Abstract base for a data-binding class over a form layout. It extends ViewDataBinding and holds
 * public final references to twenty-one views, including a text input, an action button and a
 * ConstraintLayout Group. A subclass passes the views through the protected constructor, which
 * forwards the binding component, root and local field count to ViewDataBinding and then stores
 * each view. No lookup or inflation happens here, so every view must arrive already resolved.
 */
package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.common.newWidgets.LocoImageView;
import com.ixlevio.common.newWidgets.LocoTextView;
import com.ixlevio.common.widget.LocoButton;
import com.ixlevio.common.widget.LocoTextInputEditText;

public abstract class FormBinding extends ViewDataBinding {
  public final View separator;

  public final ConstraintLayout container;

  public final LocoTextView titleText;

  public final LocoTextView subtitleText;

  public final LocoTextView messageText;

  public final LocoTextInputEditText reasonInput;

  public final LocoTextView helperText;

  public final LocoImageView helperIcon;

  public final LocoTextView footerText;

  public final LocoTextView footerSubText;

  public final LocoTextView labelText;

  public final LocoTextView valueText;

  public final LocoTextView detailText;

  public final LocoTextView extraText;

  public final LocoButton actionButton;

  public final LocoTextView statusText;

  public final LocoTextView hintText;

  /**
   * A ConstraintLayout Group holds no content itself; setting its visibility changes the
   * visibility of every view it references in the layout.
   */
  public final Group contentGroup;

  public final LocoTextView captionText;

  public final LocoTextView noteText;

  public final LocoTextView errorText;

  protected FormBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      @NonNull View separator, @NonNull ConstraintLayout container,
      @NonNull LocoTextView titleText, @NonNull LocoTextView subtitleText,
      @NonNull LocoTextView messageText, @NonNull LocoTextInputEditText reasonInput,
      @NonNull LocoTextView helperText, @NonNull LocoImageView helperIcon,
      @NonNull LocoTextView footerText, @NonNull LocoTextView footerSubText,
      @NonNull LocoTextView labelText, @NonNull LocoTextView valueText,
      @NonNull LocoTextView detailText, @NonNull LocoTextView extraText,
      @NonNull LocoButton actionButton, @NonNull LocoTextView statusText,
      @NonNull LocoTextView hintText, @NonNull Group contentGroup,
      @NonNull LocoTextView captionText, @NonNull LocoTextView noteText,
      @NonNull LocoTextView errorText) {
    // super must run first, so ViewDataBinding is set up with the root before any view field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.separator = separator;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
    this.reasonInput = reasonInput;
    this.helperText = helperText;
    this.helperIcon = helperIcon;
    this.footerText = footerText;
    this.footerSubText = footerSubText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.detailText = detailText;
    this.extraText = extraText;
    this.actionButton = actionButton;
    this.statusText = statusText;
    this.hintText = hintText;
    this.contentGroup = contentGroup;
    this.captionText = captionText;
    this.noteText = noteText;
    this.errorText = errorText;
  }
}
