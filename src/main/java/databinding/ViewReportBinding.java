/*
 * Binds the view_report layout, whose root is a ConstraintLayout, to an orientation ImageView, a
 * rotate MaterialButton and a PDFView. inflate creates the root detached and attaches it only on
 * request before handing it to bind. bind looks the three views up in declaration order and throws
 * for the first one absent, so a returned binding has every field set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.button.MaterialButton;
import com.ixlevio.R;

public final class ViewReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView orientationIcon;

  @NonNull
  public final MaterialButton rotateButton;

  @NonNull
  public final PDFView pdfView;

  private ViewReportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView orientationIcon, @NonNull MaterialButton rotateButton, @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.orientationIcon = orientationIcon;
    this.rotateButton = rotateButton;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because addView is called on it; the
    // null-parent overload always passes false.
    View root = inflater.inflate(R.layout.view_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.orientation_icon;
      ImageView orientationIcon = ViewBindings.findChildViewById(rootView, id);
      if (orientationIcon == null) {
        break missingId;
      }

      id = R.id.rotate_button;
      MaterialButton rotateButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateButton == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; binding a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new ViewReportBinding((ConstraintLayout) rootView, orientationIcon, rotateButton, pdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
