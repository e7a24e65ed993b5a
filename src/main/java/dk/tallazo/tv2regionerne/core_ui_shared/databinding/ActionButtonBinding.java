/*
 * Finds the three child views of the action_button layout and holds them together with the root.
 * inflate adds the layout's views into the given parent and binds from that parent, so the parent
 * itself becomes the root. bind can also be called on a view that already contains those children.
 */
package dk.tallazo.tv2regionerne.core_ui_shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.tallazo.tv2regionerne.core_ui_shared.R;
import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;

/**
 * View binding of core_ui_shared's layout action_button (a merge layout inflated into
 * PrimaryActionButton and SecondaryActionButton): the container, its play icon and its title.
 * Not the data binding unnamed.ActionButtonBinding, whose layout holds a PrimaryActionButton.
 */
public final class ActionButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final ImageView playIcon;
  @NonNull
  public final BaseTextView title;

  private ActionButtonBinding(@NonNull View rootView, @NonNull LinearLayout container, @NonNull ImageView playIcon, @NonNull BaseTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.playIcon = playIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Inflating with a parent attaches the children to it, which a merge layout requires, so the
    // parent is returned as the root instead of a new view.
    inflater.inflate(R.layout.action_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ActionButtonBinding bind(@NonNull View rootView) {
    LinearLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
    ImageView playIcon = ViewBindings.findChildViewById(rootView, R.id.play_icon);
    BaseTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    // All three views are required, so if any id is missing from the hierarchy, binding fails at
    // once with a NullPointerException naming the layout instead of failing later when the view is
    // used.
    if (container == null || playIcon == null || title == null) {
      throw new NullPointerException("Missing required view in action_button");
    }
    return new ActionButtonBinding(rootView, container, playIcon, title);
  }
}
