/*
 * Binds the language selection content layout: a list, an included loader, an info text and two
 * buttons. Both inflate overloads lead to bind, which looks up the five IDs in order and wraps the
 * loader through LoaderBinding.bind. It returns a binding only when all five are found under a
 * LinearLayout root. Any missing ID, including one inside the loader, stops binding with a
 * NullPointerException carrying the resource name.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.ixlevio.R;

public final class ContentSelectLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView entityListRecyclerView;

  /**
   * A nested binding for the loader, not a view; its inner views are reached through this object.
   */
  @NonNull
  public final LoaderBinding entityListProgress;

  @NonNull
  public final TextView addEntityInfoTv;

  @NonNull
  public final MaterialButton addEntityBt;

  @NonNull
  public final MaterialButton continueButton;

  private ContentSelectLanguageBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView entityListRecyclerView, @NonNull LoaderBinding entityListProgress, @NonNull TextView addEntityInfoTv, @NonNull MaterialButton addEntityBt, @NonNull MaterialButton continueButton) {
    this.rootView = rootView;
    this.entityListRecyclerView = entityListRecyclerView;
    this.entityListProgress = entityListProgress;
    this.addEntityInfoTv = addEntityInfoTv;
    this.addEntityBt = addEntityBt;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment waits for the check below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSelectLanguageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the failure path reports the exact missing view. For
    // example, a layout lacking only continue_button passes four checks and reports
    // continue_button.
    missingId: {
      id = R.id.entity_list_recycler_view;
      RecyclerView entityListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (entityListRecyclerView == null) {
        break missingId;
      }

      id = R.id.entity_list_progress;
      View entityListProgressView = ViewBindings.findChildViewById(rootView, id);
      if (entityListProgressView == null) {
        break missingId;
      }
      // LoaderBinding.bind checks the loader's own IDs and throws with the inner name if one is
      // missing.
      LoaderBinding entityListProgress = LoaderBinding.bind(entityListProgressView);

      id = R.id.add_entity_info_tv;
      TextView addEntityInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (addEntityInfoTv == null) {
        break missingId;
      }

      id = R.id.add_entity_bt;
      MaterialButton addEntityBt = ViewBindings.findChildViewById(rootView, id);
      if (addEntityBt == null) {
        break missingId;
      }

      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new ContentSelectLanguageBinding((LinearLayout) rootView, entityListRecyclerView, entityListProgress, addEntityInfoTv, addEntityBt, continueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
