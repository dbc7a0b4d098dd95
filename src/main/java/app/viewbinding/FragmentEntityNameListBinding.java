/*
 * Binds a ConstraintLayout list screen: two LocoButton fields, an info TextView, a RecyclerView,
 * and an included loader wrapped in LoaderBinding. Callers must use the three-argument inflate or
 * bind, since this class has no inflater-only overload. bind checks the five ids in order and
 * throws a NullPointerException naming the first one absent.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevio.R;
import com.ixlevio.common.widget.LocoButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentEntityNameListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocoButton addEntityBt;

  @NonNull
  public final TextView addEntityInfoTv;

  @NonNull
  public final LocoButton continueButton;

  @NonNull
  public final LoaderBinding entityListProgress;

  @NonNull
  public final RecyclerView entityListRecyclerView;

  /**
   * addEntityBt and continueButton share a type, so swapping them in the call from bind would
   * compile and silently exchange the two buttons.
   */
  private FragmentEntityNameListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocoButton addEntityBt, @NonNull TextView addEntityInfoTv,
      @NonNull LocoButton continueButton, @NonNull LoaderBinding entityListProgress,
      @NonNull RecyclerView entityListRecyclerView) {
    this.rootView = rootView;
    this.addEntityBt = addEntityBt;
    this.addEntityInfoTv = addEntityInfoTv;
    this.continueButton = continueButton;
    this.entityListProgress = entityListProgress;
    this.entityListRecyclerView = entityListRecyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * To inflate without a parent, pass null and false; true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentEntityNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_entity_name_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntityNameListBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with that view's id in "id".
    int id;
    missingId: {
      id = R.id.add_entity_bt;
      LocoButton addEntityBt = (LocoButton) ViewBindings.findChildViewById(rootView, id);
      if (addEntityBt == null) {
        break missingId;
      }

      id = R.id.add_entity_info_tv;
      TextView addEntityInfoTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addEntityInfoTv == null) {
        break missingId;
      }

      id = R.id.continue_button;
      LocoButton continueButton = (LocoButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.entity_list_progress;
      View entityListProgress = ViewBindings.findChildViewById(rootView, id);
      if (entityListProgress == null) {
        break missingId;
      }
      // The loader binding is built as soon as its view is found. Any exception from
      // LoaderBinding.bind is raised before entity_list_recycler_view is checked.
      LoaderBinding binding_entityListProgress = LoaderBinding.bind(entityListProgress);

      id = R.id.entity_list_recycler_view;
      RecyclerView entityListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (entityListRecyclerView == null) {
        break missingId;
      }

      return new FragmentEntityNameListBinding((ConstraintLayout) rootView, addEntityBt,
          addEntityInfoTv, continueButton, binding_entityListProgress, entityListRecyclerView);
    }
    // For example, if only the recycler view is absent, id is R.id.entity_list_recycler_view here
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
