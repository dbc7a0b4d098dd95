/*
 * Binds a reminder scheduling screen: a ConstraintLayout root holding a LinearLayoutCompat for the
 * schedule and a continue button. bind looks up the two children in order and returns the binding,
 * or throws naming whichever id it could not find first. inflate creates the tree and then calls
 * bind.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.ixlevio.R;

public final class FragmentSetScheduleDocumentReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the container is bound; anything placed inside it must be reached through this view.
   */
  @NonNull
  public final LinearLayoutCompat scheduleLayout;

  @NonNull
  public final MaterialButton continueButton;

  private FragmentSetScheduleDocumentReminderBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat scheduleLayout, @NonNull MaterialButton continueButton) {
    this.rootView = rootView;
    this.scheduleLayout = scheduleLayout;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetScheduleDocumentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetScheduleDocumentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attachment is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_set_schedule_document_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetScheduleDocumentReminderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if the schedule layout is missing, the message names
    // schedule_layout and the button is never searched.
    missingId: {
      id = R.id.schedule_layout;
      LinearLayoutCompat scheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLayout == null) {
        break missingId;
      }

      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentSetScheduleDocumentReminderBinding((ConstraintLayout) rootView, scheduleLayout, continueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
