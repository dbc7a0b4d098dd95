/*
 * Wraps fragment_sound_picker: a recycler, an included loader and an included pair of buttons,
 * rooted in a LinearLayout. inflate builds the tree unattached and passes it to bind. bind
 * searches for each id in turn, builds the nested bindings from the views it finds, and either
 * returns a complete instance or throws naming the first absent id.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class FragmentSoundPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LoaderBinding loadingContent;

  @NonNull
  public final DualButtonsBinding buttons;

  private FragmentSoundPickerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull LoaderBinding loadingContent, @NonNull DualButtonsBinding buttons) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.loadingContent = loadingContent;
    this.buttons = buttons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoundPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflated root gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoundPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sound_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoundPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below rootView rather than rootView itself, and returns null
      // when nothing matches; that null is what triggers the break.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.loading_content;
      View loadingContentView = ViewBindings.findChildViewById(rootView, id);
      if (loadingContentView == null) {
        break missingId;
      }
      LoaderBinding loadingContent = LoaderBinding.bind(loadingContentView);

      id = R.id.buttons;
      View buttonsView = ViewBindings.findChildViewById(rootView, id);
      if (buttonsView == null) {
        break missingId;
      }
      // buttons is looked up last, so a layout lacking only R.id.buttons has already run
      // LoaderBinding.bind on loading_content before the exception is thrown.
      DualButtonsBinding buttons = DualButtonsBinding.bind(buttonsView);

      // rootView must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentSoundPickerBinding((LinearLayout) rootView, recyclerView, loadingContent, buttons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
