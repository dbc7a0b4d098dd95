/*
 * Declares the four carousel child views shared by data-binding subclasses, which find the views
 * and pass them up through the constructor.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Data-binding base of the icon carousel (vehicle_details_recyclerview_layout); CarouselIconsBinding binds it. */
public abstract class CarouselDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout carouselLayout;

  @NonNull
  public final TextView carouselTitle;

  @NonNull
  public final LinearLayout dotsContainer;

  @NonNull
  public final RecyclerView carouselRecycler;

  /**
   * Subclasses supply views already found in the root. _localFieldCount tells ViewDataBinding how
   * many observable fields to track, and each view field is final and assigned once here.
   */
  protected CarouselDataBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      @NonNull ConstraintLayout carouselLayout, @NonNull TextView carouselTitle,
      @NonNull LinearLayout dotsContainer, @NonNull RecyclerView carouselRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselLayout = carouselLayout;
    this.carouselTitle = carouselTitle;
    this.dotsContainer = dotsContainer;
    this.carouselRecycler = carouselRecycler;
  }
}
