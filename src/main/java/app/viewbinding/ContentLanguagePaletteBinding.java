/*
 * Connects a data-binding layout that has no expressions to its base class, so its views are found
 * once and nothing is ever rebound.
 */
package app.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.ixlevio.R;

/** Binds content_language_palette.xml (the layout binds no expressions; the screen drives its views). */
public class ContentLanguagePaletteBinding extends ContentLanguagePaletteBinding2 {
  public ContentLanguagePaletteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses plain findViewById, so the base class receives null for any absent ID instead of an
    // exception.
    super(bindingComponent, root, 0, root.findViewById(R.id.brand_color_text), root.findViewById(R.id.content_text),
        root.findViewById(R.id.palette_layout));
    // Clears the plain tag, then setRootTag attaches this binding to the root.
    root.setTag(null);
    setRootTag(root);
  }

  /**
   * The layout has no variables, so every ID is rejected.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
