/*
 * Describes a fixed-height module showing a tinted Lottie animation. Its constructor sets a random
 * UUID id, a phone or tablet animation resource and a height of twice the 16dp padding plus the
 * 48dp animation. The style is DEFERRED, and tintAction pairs the dark and light tint actions.
 * createItemFactory returns a SingleItemProvider, so the module yields only itself as a page item.
 */
package unnamed;

import androidx.databinding.ObservableInt;

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Style;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class TintedLottieItem extends StyledModule {
    public final int layoutId;
    public String itemUuid;
    public final int padding;
    public final int animationSize;
    public final int height;
    public final ObservableInt state;
    public final int animationRes;
    public final ThemedViewAction tintAction;

    public TintedLottieItem() {
        super(new Style(Theme.DEFERRED));
        this.layoutId = 2131624404;
        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string, "randomUUID().toString()");
        this.itemUuid = string;
        this.padding = Dimensions.dpToPx(16);
        // For example, 32 px of padding and a 96 px animation give a height of 2*32+96 = 160 px.
        this.animationSize = Dimensions.dpToPx(48);
        // padding above and below the animation
        this.height = this.padding * 2 + this.animationSize;
        this.state = new ObservableInt();
        this.animationRes = DeviceInfo.isTablet() ? 2131886086 : 2131886085;
        this.tintAction = new ThemedViewAction(DarkTintAction.INSTANCE, LightTintAction.INSTANCE);
    }

    @Override
    public final ItemFactory createItemFactory() {
        return new SingleItemProvider();
    }

    @Override
    public final void setId(String string) {
        // The generated UUID can be replaced here; null is rejected by checkNotNullParameter.
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        this.itemUuid = string;
    }

    @Override
    public final String getId() {
        return this.itemUuid;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }
}
