/*
 * Abstract data binding base for the content language palette layout. Its constructor sets the
 * brand colour text, the content text and the palette layout once, as public final fields, and the
 * static bind methods attach it to an existing view.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.R;
import com.ixlevio.common.widget.LocoBrandColorTextView;

public abstract class ContentLanguagePaletteBinding2 extends ViewDataBinding {
  @NonNull
  public final LocoBrandColorTextView brandColorText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout paletteLayout;

  protected ContentLanguagePaletteBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LocoBrandColorTextView brandColorText, TextView contentText, LinearLayout paletteLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandColorText = brandColorText;
    this.contentText = contentText;
    this.paletteLayout = paletteLayout;
  }

  @NonNull
  public static ContentLanguagePaletteBinding2 bind(@NonNull View rootView) {
    // Passes the default component from DataBindingUtil, so callers that have no custom component
    // can bind directly.
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentLanguagePaletteBinding2 bind(@NonNull View rootView, Object bindingComponent) {
    // The lookup is keyed by the content_language_palette layout id and the result is cast, so the
    // view must come from that layout for the cast to succeed.
    return (ContentLanguagePaletteBinding2) ViewDataBinding.bind(bindingComponent, rootView, R.layout.content_language_palette);
  }
}
