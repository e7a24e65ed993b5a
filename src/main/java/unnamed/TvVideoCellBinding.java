/*
 * Data binding for one episode cell. Setting a TvVideoViewModel marks bit 1 and requests a rebind.
 * executeBindings then copies the view model's texts, visibility flags, play style and theme,
 * background color and two click listeners onto the seven views in one pass. Formatting belongs to
 * the view model; this class only moves values across, with the dirty bits read and cleared under
 * the object's lock.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.PlayImageView;
import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;

/**
 * Binding of tv_video_cell: one episode of a TV details tab (image with play icon, title,
 * subtitle, duration); a tap on the cell runs the episode's action, its info button shows the
 * episode's info.
 */
public final class TvVideoCellBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;
  public final ImageView imageView;
  public final BaseTextView titleView;
  public final BaseTextView subtitleView;
  public final BaseTextView durationView;
  public final View infoButton;
  public final PlayImageView playView;
  public TvVideoViewModel viewModel;
  /** Bit 1 is the view model, bit 2 invalidate-all. */
  public long dirtyFlags = -1L;

  public TvVideoCellBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    Object[] bindings = mapBindings(bindingComponent, root, 7, null, null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.imageView = (ImageView) bindings[1];
    this.titleView = (BaseTextView) bindings[2];
    this.subtitleView = (BaseTextView) bindings[3];
    this.durationView = (BaseTextView) bindings[4];
    this.infoButton = (View) bindings[5];
    this.playView = (PlayImageView) bindings[6];
    // mapBindings finds the views through the tags the layout gives them; once found, those tags
    // are cleared.
    this.rootLayout.setTag(null);
    this.imageView.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.durationView.setTag(null);
    this.infoButton.setTag(null);
    this.playView.setTag(null);
    setRootTag(root);
    // Starts with invalidate-all (0x2) so the first pass binds, though with no view model yet that
    // pass returns without touching the views.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // 6 is the generated id of the viewModel variable.
    if (6 == variableId) {
      setViewModel((TvVideoViewModel) variable);
      return true;
    }
    return false;
  }

  public final void setViewModel(TvVideoViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed (0 local fields), so changed values in the view model show only after
    // setViewModel runs again.
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    TvVideoViewModel viewModel = this.viewModel;
    // Setting a null view model also returns here, so the views keep showing the previous episode
    // instead of being cleared.
    if ((dirtyFlags & 0x3L) == 0L || viewModel == null) {
      return;
    }
    this.rootLayout.setBackgroundColor(viewModel.backgroundColor);
    this.rootLayout.setOnClickListener(viewModel.onClickHandler);
    BindingUtils.loadImage(this.imageView, viewModel.tvVideo.imageUrl, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    this.playView.setStyle(viewModel.playState);
    this.playView.setImageTheme(viewModel.theme);
    // Each text is set whatever its visibility flag says; setVisible then decides whether the view
    // shows.
    TextViewBindingAdapter.setText(this.titleView, viewModel.label);
    TextViewBindingAdapter.setText(this.subtitleView, viewModel.subtitle);
    ViewBindingAdapters.setVisible(this.subtitleView, viewModel.hasSubtitle);
    TextViewBindingAdapter.setText(this.durationView, viewModel.durationText);
    ViewBindingAdapters.setVisible(this.durationView, viewModel.hasDuration);
    this.infoButton.setOnClickListener(viewModel.onItemClick);
  }
}
