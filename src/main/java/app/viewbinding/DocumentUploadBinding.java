/*
 * Holds typed references to the views of a document upload screen whose root is a
 * NestedScrollView. bind looks up five children by id in a fixed order. At the first child it
 * cannot find, it throws NullPointerException naming that id's resource; otherwise it builds the
 * holder. getRoot returns the same scroll view that was passed to bind.
 */
package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.widget.LocoCardView;
import com.ixlevio.common.newWidgets.LocoConstraintLayoutCard;

public final class DocumentUploadBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat addDocumentSteps;

  @NonNull
  public final LocoCardView locoDocumentVideoCard;

  @NonNull
  public final FragmentContainerView documentVideoFragmentContainer;

  @NonNull
  public final AppCompatImageView noDocumentBannerImage;

  @NonNull
  public final LocoConstraintLayoutCard noDocumentConstraintCard;

  @NonNull
  public final NestedScrollView scrollView;

  private DocumentUploadBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat addDocumentSteps, @NonNull LocoCardView locoDocumentVideoCard,
      @NonNull FragmentContainerView documentVideoFragmentContainer,
      @NonNull AppCompatImageView noDocumentBannerImage,
      @NonNull LocoConstraintLayoutCard noDocumentConstraintCard,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.addDocumentSteps = addDocumentSteps;
    this.locoDocumentVideoCard = locoDocumentVideoCard;
    this.documentVideoFragmentContainer = documentVideoFragmentContainer;
    this.noDocumentBannerImage = noDocumentBannerImage;
    this.noDocumentConstraintCard = noDocumentConstraintCard;
    this.scrollView = scrollView;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentUploadBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // The labelled block lets every failed lookup skip the constructor and reach the single error
    // path below, with id still holding the id that failed.
    missingId: {
      id = R.id.add_document_steps_ll;
      LinearLayoutCompat addDocumentSteps = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentSteps == null) {
        break missingId;
      }

      id = R.id.loco_document_video_card;
      LocoCardView locoDocumentVideoCard = ViewBindings.findChildViewById(rootView, id);
      if (locoDocumentVideoCard == null) {
        break missingId;
      }

      id = R.id.loco_document_video_view_fragment_container;
      FragmentContainerView documentVideoFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentVideoFragmentContainer == null) {
        break missingId;
      }

      id = R.id.no_document_banner_iv;
      AppCompatImageView noDocumentBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (noDocumentBannerImage == null) {
        break missingId;
      }

      id = R.id.no_document_constraint_card;
      LocoConstraintLayoutCard noDocumentConstraintCard = ViewBindings.findChildViewById(rootView, id);
      if (noDocumentConstraintCard == null) {
        break missingId;
      }

      // The root doubles as scrollView, so rootView must be a NestedScrollView or this cast throws
      // ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new DocumentUploadBinding((NestedScrollView) rootView, addDocumentSteps,
          locoDocumentVideoCard, documentVideoFragmentContainer, noDocumentBannerImage,
          noDocumentConstraintCard, scrollView);
    }
    // Reached only through a break; for example, when the video card is absent, id is still
    // R.id.loco_document_video_card and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
