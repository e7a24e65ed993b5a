/*
 * Inflates the text_icon_button merge layout into an existing parent and exposes its icon and text
 * views. A merge layout has no root of its own, so the parent serves as the binding's root, and
 * the children are looked up in it after inflation.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.tallazo.tv2regionerne.R;

/**
 * View binding of layout text_icon_button (a merge layout inflated into the TextIconButton): its
 * icon and its text.
 */
public final class TextIconButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView title;

  private TextIconButtonBinding(@NonNull View rootView, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextIconButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Inflating with a parent attaches the children to it, which a merge layout requires;
    // inflating a merge layout without a parent throws.
    inflater.inflate(R.layout.text_icon_button, parent);
    ImageView icon = ViewBindings.findChildViewById(parent, R.id.icon);
    TextView title = ViewBindings.findChildViewById(parent, R.id.title);
    // Fails at once instead of returning a binding whose views are null.
    if (icon == null || title == null) {
      throw new NullPointerException("Missing required view in text_icon_button");
    }
    return new TextIconButtonBinding(parent, icon, title);
  }
}
