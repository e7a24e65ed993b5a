/*
 * Binds a VideoSearchCellModel to a search result cell whose views are the title, image, info
 * text, meta text, card and root layout. setVariable and the observed theme field set bits in
 * dirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * reapplies only the groups they cover. Bit value 4 is set by invalidateAll and forces a full
 * rebind, which the constructor requests first.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

public final class ItemVideoSearchCellBinding extends VideoSearchCellBinding {

	public final ConstraintLayout rootLayout;
	public long dirtyFlags = -1;

	public ItemVideoSearchCellBinding(DataBindingComponent component, View rootView) {
		// mapBindings collects six views under rootView. Index 0 becomes rootLayout, and the other
		// five go to the superclass.
		this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 6, null, null));
	}

	private ItemVideoSearchCellBinding(DataBindingComponent component, View rootView, Object[] bindings) {
		super(component, rootView, (View) bindings[5], (BaseTextView) bindings[2], (ImageView) bindings[1], (BaseTextView) bindings[4], (BaseTextView) bindings[3]);
		this.cardView.setTag((Object) null);
		this.titleView.setTag((Object) null);
		this.imageView.setTag((Object) null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag((Object) null);
		this.infoView.setTag((Object) null);
		this.metaView.setTag((Object) null);

		setRootTag(rootView);

		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long flags;
		synchronized (this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		VideoSearchCellModel model = this.model;
		int titleColor = 0;
		// Bit 0: theme field changed, bit 1: model changed
		long themeFlags = 7L & flags;
		int placeholder;
		String metaText;
		String title;
		String infoText;
		BackgroundStyle background;
		ColorPair cardColors;
		Theme theme;
		String imageUrl;
		if (themeFlags != 0L) {
			if ((flags & 6L) != 0L && model != null) {
				imageUrl = model.imageUrl;
				placeholder = model.placeholder;
				titleColor = model.titleColor;
				metaText = model.metaText;
				title = model.title;
				infoText = model.infoText;
				background = model.background;
			} else {
				infoText = null;
				background = null;
				imageUrl = null;
				metaText = null;
				title = null;
				placeholder = 0;
				titleColor = 0;
			}

			ThemeManager.ThemeHolder themeField;
			if (model != null) {
				themeField = model.theme;
				cardColors = model.cardColors;
			} else {
				cardColors = null;
				themeField = null;
			}
			// Moves the observer at slot 0 to the current model's theme field, or drops it when
			// there is none. This way onFieldChange fires only for that field.
			updateRegistration(0, themeField);

			if (themeField != null) {
				theme = (Theme) themeField.get();
			} else {
				theme = null;
			}
		} else {
			cardColors = null;
			infoText = null;
			background = null;
			theme = null;
			metaText = null;
			title = null;
			imageUrl = null;
			placeholder = 0;
		}

		if (themeFlags != 0L) {
			BindingAdapters.applyTheme(this.cardView, theme, cardColors);
			BaseTextView.bindTextTheme(this.infoView, theme, null);
			BaseTextView.bindTextTheme(this.metaView, theme, null);
		}

		if ((flags & 6L) != 0L) {
			TextViewBindingAdapter.setText(this.titleView, title);
			this.titleView.setTextColor(titleColor);
			BindingUtils.loadImage(this.imageView, imageUrl, null, placeholder, null, null, null, null, null, null, null, null, Boolean.TRUE, null, null, null, null);
			BindingAdapters.applyBackground(this.rootLayout, background);
			TextViewBindingAdapter.setText(this.infoView, infoText);
			TextViewBindingAdapter.setText(this.metaView, metaText);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			} else {
				return false;
			}
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 4;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int fieldIndex, Object objectVal, int updateIndex) {
		// Only slot 0, the theme field, is observed. Setting bit value 1 makes the next
		// executeBindings reapply theme styling.
		if (fieldIndex != 0) {
			return false;
		}
		ObservableField obj = (ObservableField) objectVal;
		if (updateIndex == 0) {
			synchronized (this) {
				dirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object binderVal) {
		// Variable id 6 is the model. Any other id is rejected by returning false.
		if (6 == variableId) {
			VideoSearchCellModel model = (VideoSearchCellModel) binderVal;
			this.model = model;
			synchronized (this) {
				dirtyFlags |= 2;
			}
			notifyPropertyChanged(6);
			super.requestRebind();
			return true;
		}
		return false;
	}
}
