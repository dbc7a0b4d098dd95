/*
 * Wraps a ConstraintLayout list row that holds a single LocoTextView for an FAQ title. inflate
 * builds item_article, adds it to parent only when asked, and passes the root to bind. bind either
 * returns a binding holding the title view or throws naming faq_title_tv.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class ItemArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocoTextView faqTitleTv;

  private ItemArticleBinding(@NonNull ConstraintLayout rootView, @NonNull LocoTextView faqTitleTv) {
    this.rootView = rootView;
    this.faqTitleTv = faqTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here with attach false still sizes the root from parent's layout params;
    // addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only ID the throw can report is faq_title_tv.
    missingId: {
      id = R.id.faq_title_tv;
      LocoTextView faqTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (faqTitleTv == null) {
        break missingId;
      }

      return new ItemArticleBinding((ConstraintLayout) rootView, faqTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
