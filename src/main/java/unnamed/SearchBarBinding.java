/*
 * bind looks up the two children by id under the given root and returns a binding that holds them;
 * getRoot gives the root back. bind inflates nothing, so search_bar must already be inflated into
 * the root.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.tallazo.tv2regionerne.R;

/**
 * View binding of layout search_bar (a merge layout inflated into the SearchBar): its icon and its
 * input field.
 */
public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final EditText inputView;

  /**
   * Private, so every instance comes from bind, which has already checked both views.
   */
  private SearchBarBinding(@NonNull View rootView, @NonNull ImageView icon, @NonNull EditText inputView) {
    this.rootView = rootView;
    this.icon = icon;
    this.inputView = inputView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // findChildViewById searches the root's descendants and returns null when an id is missing.
    ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
    EditText inputView = ViewBindings.findChildViewById(rootView, R.id.input_view);
    if (icon == null || inputView == null) {
      // Only the first missing view is named, and that is icon when both are absent;
      // getResourceName gives the full name, including package and type.
      String missing = rootView.getResources().getResourceName(icon == null ? R.id.icon : R.id.input_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
    return new SearchBarBinding(rootView, icon, inputView);
  }
}
