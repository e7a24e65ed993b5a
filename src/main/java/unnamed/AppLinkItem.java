/*
 * Builds the display data for an app-link module card once, in the constructor, so every getter
 * only returns a stored value. The button label depends on whether the app named by the button's
 * app-link action can be launched on this device. If it cannot, the button's own title is shown.
 * The icon is a drawable looked up by name, and the card shape has all corners rounded by 16 dp.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.shape.ShapeAppearanceModel;

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style;
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.ModuleBody;

import kotlin.jvm.internal.Intrinsics;

public final class AppLinkItem extends ModuleItem {
   public final ModuleBody.AppLink module;
   public final int layoutRes;
   public final String title;
   public final String description;
   public final String buttonText;
   public final ThemedDrawable icon;
   public final int iconPadding;
   public final ShapeAppearanceModel shape;
   public final ClickHandler clickListener;

   public AppLinkItem(ModuleBody.AppLink module, Style style) {
      super(style);
      Intrinsics.checkNotNullParameter(module, "module");
      Intrinsics.checkNotNullParameter(style, "style");
      this.module = module;
      layoutRes = 2131623970;
      title = module.getTitle();
      this.description = module.getDescription();
      PackageManager packageManager = AppContextKt.appContext().getPackageManager();
      // The linked app is the one the button's app-link action names, as the router launches it.
      Action action = module.getButton().getAction();
      // Actions of any other type leave linkedPackage null, and null is replaced by an empty
      // package name for the lookup below.
      String linkedPackage = action instanceof Action.AppLink ? DensityUtils.getAppPackage(((Action.AppLink) action).getUrl()) : null;
      // The app is installed when it has a launch intent.
      buttonText = packageManager.getLaunchIntentForPackage(linkedPackage == null ? "" : linkedPackage) != null ? DensityUtils.getString(2131951664)
            : module.getButton().getTitle();
      Context context = AppContextKt.appContext();
      // The icon is resolved by name at runtime against the app's own package, so it does not
      // depend on a compiled resource constant.
      int identifier = AppContextKt.appContext().getResources().getIdentifier("app_link_icon", "drawable", AppContextKt.appContext().getPackageName());
      Drawable drawable = ContextCompat.getDrawable(context, identifier);
      // The same drawable object is passed as both arguments, so the icon does not differ between
      // the two slots.
      icon = new ThemedDrawable(drawable, drawable);
      iconPadding = DensityUtils.dpToPx(8);
      ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder();
      // The corner radius uses ThemedViewsKt's float dpToPx, while the icon padding above uses
      // DensityUtils' int version.
      builder.setAllCornerSizes(ThemedViewsKt.dpToPx(16.0F));
      shape = builder.build();
      clickListener = new ClickHandler(this, 2);
   }

   @Override
   public final int getLayoutRes() {
      return layoutRes;
   }

   @Override
   public final String getButtonText() {
      return buttonText;
   }

   @Override
   public final String getDescription() {
      return description;
   }

   @Override
   public final ThemedDrawable getIcon() {
      return icon;
   }

   @Override
   public final int getIconPadding() {
      return iconPadding;
   }

   @Override
   public final ShapeAppearanceModel getShape() {
      return shape;
   }

   @Override
   public final View.OnClickListener getClickListener() {
      return clickListener;
   }

   @Override
   public final String getTitle() {
      return title;
   }
}
