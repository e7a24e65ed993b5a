/*
 * Binds a card layout's views to a CardItemViewModel through the Android data binding library.
 * setVariable stores the model and onFieldChange reacts to six observable fields; both set bits in
 * dirtyFlags and request a rebind. executeBindings then takes and clears those bits, reads only
 * the model values whose masks are set, and pushes them into the image, title, label, content and
 * root views. Observable fields are registered again on each pass through updateRegistration, so a
 * later change to one of them comes back through onFieldChange as a partial rebind. On the root
 * view, the layout-change listener this binding added is swapped out for the model's current one.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import dk.tallazo.tv2regionerne.core_ui_shared.views.BaseTextView;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

import kotlin.jvm.internal.Intrinsics;

public final class CardItemBinding extends CardItemBindingBase {
    public final LinearLayout rootLayout;
    public final BaseTextView titleView;
    /**
     * Pending-change bits: 1 title colors, 2 image colors, 4 theme, 8 label-hidden flag, 16 image
     * drawable and 32 content background (the observable fields registered under local ids 0 to
     * 5). Bit 64 is a new view model from setVariable and bit 128 is a full invalidation. The
     * constructor's invalidateAll replaces the starting -1 with 128. Each mask in executeBindings
     * joins 64 and 128 with the bits of the fields it reads, for example 197 = 128 + 64 + 4 + 1
     * for the title's theme and colors.
     */
    public long dirtyFlags = -1L;
    /**
     * The listener last added to rootLayout. It is kept so the next bind of the plain fields can
     * remove exactly that instance before adding the new one.
     */
    private View.OnLayoutChangeListener boundLayoutChangeListener;

    public CardItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Collects the five tagged views under the root into an array, indexed the way the private
        // constructor reads it.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null));
    }

    private CardItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Index 0 is the root layout, 1 the content layout, 2 the title, 3 the image and 4 the
        // label; the base class receives the image, label and content layout.
        super(dataBindingComponent, view, (ImageView) bindings[3], (TextView) bindings[4], (ConstraintLayout) bindings[1]);
        // Each mapped view's layout tag is cleared, and setRootTag then associates the root view
        // with this binding.
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (BaseTextView) bindings[2];
        this.titleView.setTag(null);
        this.labelView.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(view);
        // Schedules the first full bind with bit 128, so every view is set even before a view
        // model is supplied.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        // The bits are read and cleared under the same lock that setVariable and onFieldChange use
        // to set them. A change that arrives while views are being updated therefore stays pending
        // for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CardItemViewModel viewModel = this.viewModel;
        int contentPadding;
        View.OnLayoutChangeListener onLayoutChangeListener;
        CharSequence label;
        String title;
        ClickHandler clickHandler;
        ColorPair titleColors;
        ColorPair imageColors;
        Theme theme;
        Drawable drawable;
        ColorPair labelBackground;
        int imageRes;
        boolean labelVisible;
        ColorPair contentBackground;
        // 255 covers every bit; when none is set, all values keep their defaults and no view block
        // below runs.
        if ((255 & j) != 0) {
            // Plain, non-observable model fields are re-read only when the model itself changed or
            // everything was invalidated. A null model yields zero and null defaults, which the
            // later block still applies to the views.
            if ((j & 192) != 0 && viewModel != null) {
                contentPadding = viewModel.contentPadding;
                onLayoutChangeListener = viewModel.layoutChangeListener;
                label = viewModel.label;
                title = viewModel.title;
                imageRes = viewModel.imageRes;
                clickHandler = viewModel.clickHandler;
            } else {
                contentPadding = 0;
                onLayoutChangeListener = null;
                clickHandler = null;
                title = null;
                imageRes = 0;
                label = null;
            }
            if ((j & 197) != 0) {
                ObservableField<ColorPair> titleColorsField;
                if (viewModel != null) {
                    titleColorsField = viewModel.titleColors;
                } else {
                    titleColorsField = null;
                }
                // Registering under local id 0 makes changes of this field arrive in onFieldChange
                // with i equal to 0, which sets bit 1; passing null drops any earlier registration
                // for that id.
                updateRegistration(0, titleColorsField);
                if (titleColorsField != null) {
                    titleColors = titleColorsField.get();
                } else {
                    titleColors = null;
                }
            } else {
                titleColors = null;
            }
            if ((j & 198) != 0) {
                ObservableField<ColorPair> imageColorsField;
                if (viewModel != null) {
                    imageColorsField = viewModel.imageColors;
                } else {
                    imageColorsField = null;
                }
                updateRegistration(1, imageColorsField);
                if (imageColorsField != null) {
                    imageColors = imageColorsField.get();
                } else {
                    imageColors = null;
                }
            } else {
                imageColors = null;
            }
            // The theme feeds several views, so it is fetched whenever bit 1, 2, 4, 32, 64 or 128
            // is set; 231 is the union of the masks 197, 198, 196 and 228 used below.
            if ((j & 231) != 0) {
                ObservableField<Theme> themeField;
                if (viewModel != null) {
                    themeField = viewModel.theme;
                } else {
                    themeField = null;
                }
                updateRegistration(2, themeField);
                if (themeField != null) {
                    theme = themeField.get();
                } else {
                    theme = null;
                }
            } else {
                theme = null;
            }
            if ((j & 200) != 0) {
                ObservableBoolean observableBoolean;
                if (viewModel != null) {
                    observableBoolean = viewModel.labelHidden;
                } else {
                    observableBoolean = null;
                }
                updateRegistration(3, observableBoolean);
                // A null field counts as not hidden, so with a null model labelVisible ends up
                // true and the label is shown.
                labelVisible = !(observableBoolean != null ? observableBoolean.get() : false);
            } else {
                labelVisible = false;
            }
            // labelBackground is a plain field, yet it is read under the theme mask 196 because it
            // is applied together with the theme on the label.
            if ((j & 196) != 0 && viewModel != null) {
                labelBackground = viewModel.labelBackground;
            } else {
                labelBackground = null;
            }
            if ((j & 208) != 0) {
                ObservableField<Drawable> imageField;
                if (viewModel != null) {
                    imageField = viewModel.image;
                } else {
                    imageField = null;
                }
                updateRegistration(4, imageField);
                if (imageField != null) {
                    drawable = imageField.get();
                } else {
                    drawable = null;
                }
            } else {
                drawable = null;
            }
            if ((j & 228) != 0) {
                ObservableField<ColorPair> contentBackgroundField;
                if (viewModel != null) {
                    contentBackgroundField = viewModel.contentBackground;
                } else {
                    contentBackgroundField = null;
                }
                updateRegistration(5, contentBackgroundField);
                if (contentBackgroundField != null) {
                    contentBackground = contentBackgroundField.get();
                } else {
                    contentBackground = null;
                }
            } else {
                contentBackground = null;
            }
        } else {
            contentBackground = null;
            drawable = null;
            labelBackground = null;
            contentPadding = 0;
            onLayoutChangeListener = null;
            imageColors = null;
            theme = null;
            clickHandler = null;
            titleColors = null;
            title = null;
            labelVisible = false;
            imageRes = 0;
            label = null;
        }
        if ((j & 192) != 0) {
            BindingAdapters.applyImageResource(this.imageView, imageRes);
            View view = this.rootLayout;
            Intrinsics.checkNotNullParameter(view, "<this>");
            if (this.boundLayoutChangeListener != null) {
                view.removeOnLayoutChangeListener(this.boundLayoutChangeListener);
            }
            if (onLayoutChangeListener != null) {
                // The previous listener is removed before the current one is added on each
                // rebind of the view model.
                view.addOnLayoutChangeListener(onLayoutChangeListener);
            }
            // Stores null when the model has no listener, so the next pass has nothing to remove.
            this.boundLayoutChangeListener = onLayoutChangeListener;
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.labelView, label);
            BindingAdapters.setOnClickListener(this.contentLayout, clickHandler);
            ViewBindingAdapter.setPadding(this.contentLayout, contentPadding);
        }
        if ((208 & j) != 0) {
            this.imageView.setImageDrawable(drawable);
        }
        if ((j & 198) != 0) {
            BindingUtils.bindImageTheme(this.imageView, theme, imageColors);
        }
        if ((j & 196) != 0) {
            BindingAdapters.applyTheme(this.rootLayout, theme, null);
            BindingAdapters.applyTheme(this.labelView, theme, labelBackground);
            DensityUtils.applyThemeTextColor(this.labelView, theme, null);
        }
        // Example: when only the title colors change, onFieldChange sets bit 1, so j is 1. Mask
        // 192 misses while 197 and 231 match, so the title colors and theme are re-read and only
        // this title block runs, leaving texts, image and label untouched.
        if ((197 & j) != 0) {
            BaseTextView.bindTextTheme(this.titleView, theme, titleColors);
        }
        if ((200 & j) != 0) {
            BindingAdapters.setVisible(this.labelView, labelVisible);
        }
        if ((j & 228) != 0) {
            BindingAdapters.applyTheme(this.contentLayout, theme, contentBackground);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        long flag;
        // Maps the local field id given to updateRegistration to its dirty bit, 1 shifted left by
        // the id; ids outside 0 to 5 are reported as unhandled.
        if (i == 0) {
            flag = 1;
        } else if (i == 1) {
            flag = 2;
        } else if (i == 2) {
            flag = 4;
        } else if (i == 3) {
            flag = 8;
        } else if (i == 4) {
            flag = 16;
        } else if (i == 5) {
            flag = 32;
        } else {
            return false;
        }
        // Only property id 0 marks the binding dirty; a change reported with any other property id
        // returns false and leaves the views as they are.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= flag;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        boolean z = true;
        // Variable id 6 is the view model, and any other id returns false without touching state.
        // Bit 64 is part of every mask, so a new model rebinds every view on the next pass.
        if (6 != i) {
            z = false;
        } else {
            this.viewModel = (CardItemViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        return z;
    }
}
