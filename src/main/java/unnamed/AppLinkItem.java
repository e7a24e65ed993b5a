package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style;
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.ModuleBody;

public final class AppLinkItem extends ModuleItem {
   public final ModuleBody.AppLink module;
   public final int layoutRes;
   public final String title;
   public final String description;
   public final String buttonText;
   public final ThemedDrawable icon;
   public final int iconPadding;
   public final ShapeStyle shape;
   public final DelegatingClickListener clickListener;

   /**
    * Builds display values once at construction; none of them refresh if the linked app is later
    * installed or removed.
    */
   public AppLinkItem(ModuleBody.AppLink module, Style style) {
      NullChecks.checkParameter(module, "module");
      NullChecks.checkParameter(style, "style");
      super(style);
      this.module = module;
      layoutRes = 2131623970;
      title = module.getTitle();
      this.description = module.getDescription();
      PackageManager packageManager = DensityUtils.getContext().getPackageManager();
      String linkedPackage = DensityUtils.getLinkedPackageName();
      // The app is installed when it has a launch intent.
      buttonText = packageManager.getLaunchIntentForPackage(linkedPackage == null ? "" : linkedPackage) != null ? DensityUtils.getString(2131951664)
            : module.getButton().getTitle();
      Context context = DensityUtils.getContext();
      // The icon is looked up by name at runtime; the same drawable serves both theme slots.
      int identifier = DensityUtils.getContext().getResources().getIdentifier("app_link_icon", "drawable", DensityUtils.getContext().getPackageName());
      Object lock = ColorResolver.LOCK;
      Drawable drawable = ColorResolver.IMPL.getDrawable(context, identifier);
      icon = new ThemedDrawable(drawable, drawable);
      iconPadding = DensityUtils.dpToPx(8);
      ShapeStyle.Builder builder = new ShapeStyle.Builder();
      // Corners are 16dp, converted to pixels for the current density.
      builder.setCornerSize(DensityUtils.dpToPxFloat(16.0F));
      shape = new ShapeStyle(builder);
      clickListener = new DelegatingClickListener(this, 2);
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
   public final ShapeStyle getShape() {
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
