/*
 * Binds an ArticleTitleViewModel onto ten mapped views of a title row. setVariable stores the
 * model and sets flag 1, and invalidateAll sets flag 2. executeBindings reads and clears the flags
 * under the lock, then writes every view in one pass from the model's plain fields. Nothing is
 * observed, so model changes reach the views only when the model is set again or invalidateAll
 * runs.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.TextIconButton;
import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

/**
 * The generated binding of the player page's title row (layout player_page_title) over
 * ArticleTitleViewModel (variable 6): title, air date and subtitle in the row's theme, the share
 * button, the info button (with a poster) and the series link.
 */
public final class ArticleTitleBinding extends ViewDataBinding {

   public final LinearLayout rootLayout;
   public final BaseTextView titleView;
   public final BaseTextView dateView;
   public final BaseTextView subtitleView;
   public final TextIconButton shareButton;
   public final TextView infoButton;
   public final LinearLayout linkRow;
   public final ImageView linkImage;
   public final BaseTextView linkLabel;
   public final BaseTextView linkSubtitle;
   @Bindable
   protected ArticleTitleViewModel viewModel;
   public long dirtyFlags;

   public ArticleTitleBinding(DataBindingComponent component, View view) {
      // All ten views come from the layout's binding indices 0 to 9, in the order the private
      // constructor reads them.
      this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, null));
   }

   private ArticleTitleBinding(DataBindingComponent component, View view, Object[] bindings) {
      // No observable slots are reserved, matching onFieldChange, which never takes a change.
      super(component, view, 0);
      this.dirtyFlags = -1L;
      this.rootLayout = (LinearLayout) bindings[0];
      this.titleView = (BaseTextView) bindings[1];
      this.dateView = (BaseTextView) bindings[2];
      this.subtitleView = (BaseTextView) bindings[3];
      this.shareButton = (TextIconButton) bindings[4];
      this.infoButton = (TextView) bindings[5];
      this.linkRow = (LinearLayout) bindings[6];
      this.linkImage = (ImageView) bindings[7];
      this.linkLabel = (BaseTextView) bindings[8];
      this.linkSubtitle = (BaseTextView) bindings[9];
      // Clears the binding tag of all ten views, the root layout included.
      for (Object bound : bindings) {
         ((View) bound).setTag(null);
      }
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      ArticleTitleViewModel model = this.viewModel;
      // bit 0: view model set, bit 1: invalidate all
      if ((dirty & 3L) == 0L || model == null) {
         return;
      }
      // One theme from the model's style colours all five text views, with
      // ThemeColors.fallbackColor passed alongside.
      Theme theme = model.style.getTheme();
      for (BaseTextView text : new BaseTextView[] {titleView, dateView, subtitleView, linkLabel, linkSubtitle}) {
         BaseTextView.bindTextTheme(text, theme, ThemeColors.fallbackColor);
      }
      // Each text is set even while its view is hidden; visibility comes from the model's
      // has-flags, not from whether the text is empty.
      this.titleView.setText(model.title);
      BindingAdapters.setVisible(this.titleView, model.hasTitle);
      this.dateView.setText(model.date);
      BindingAdapters.setVisible(this.dateView, model.hasDate);
      this.subtitleView.setText(model.subtitle);
      BindingAdapters.setVisible(this.subtitleView, model.hasSubtitle);
      // The share button takes the same theme, and a tap on it runs titleClickAction.
      this.shareButton.setButtonTheme(theme);
      BindingAdapters.setOnClickListener(this.shareButton, model.titleClickAction);
      // The info button is shown only when hasImage is true, and a tap runs imageClickAction.
      BindingAdapters.setVisible(this.infoButton, model.hasImage);
      BindingAdapters.setOnClickListener(this.infoButton, model.imageClickAction);
      // The link row's visibility, click action and top padding all come from the model, so a
      // hidden row still keeps its listener.
      BindingAdapters.setVisible(this.linkRow, model.hasLink);
      BindingAdapters.setOnClickListener(this.linkRow, model.linkClickAction);
      BindingAdapters.setPaddingTop(this.linkRow, model.linkPadding);
      this.linkLabel.setText(model.linkLabel);
      this.linkSubtitle.setText(model.linkSubtitle);
      // The link image is shown only with a linkUrl. The width passed to loadImage is the layout
      // parameter as set, which is −1 or −2 rather than pixels when the layout uses match_parent
      // or wrap_content.
      BindingAdapters.setVisible(this.linkImage, model.linkUrl != null);
      if (model.linkUrl != null) {
         TvDetailsHeaderKt.loadImage(this.linkImage, model.linkUrl, this.linkImage.getLayoutParams().width);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns flag 2 alone, dropping a pending flag 1; executeBindings runs the same full
         // pass for either flag.
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Only id 6 (BR.viewModel) is accepted; other ids return false.
      if (6 == variableId) {
         this.viewModel = (ArticleTitleViewModel) variable;
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         this.notifyPropertyChanged(6);
         super.requestRebind();
         return true;
      }
      return false;
   }
}
