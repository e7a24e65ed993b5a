/*
 * One click listener serves several item kinds: the constructor stores a target object and an
 * integer kind, and onClick casts the target to the type that kind expects and runs its action.
 * Kind 2 dispatches an app link button's action, and kinds 3 and 5 send an analytics destination
 * when the item carries an action. Kind 1 flips a cast player between fit and zoom resize modes.
 * The caller must pair each kind with a target of the matching type, or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener
{
    /**
     * Selects the branch in onClick; any value other than 1, 2, 3 or 5 matches no case, so the
     * click does nothing.
     */
    public final int kind;
    /**
     * Cast per kind inside onClick, so its runtime type must match what that kind's branch
     * expects.
     */
    public final Object target;
    
    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            /* The default kind and kinds 7, 6 and 4 need NoArgFunction, ToggleItem, HapticFeedback,
               ActionItemViewModel (missing), StyleItem (not built); left out until those compile
               (see README).
            default: {
                final NoArgFunction shareAction = (NoArgFunction)this.target;
                Preconditions.checkParameterNotNull(shareAction, "$shareAction");
                shareAction.invoke();
                return;
            }
            case 7: {
                final ToggleItem toggleItem = (ToggleItem)this.target;
                Preconditions.checkParameterNotNull(toggleItem, "");
                final Context context = view.getContext();
                Preconditions.checkValueNotNull(context, "view.context");

                HapticFeedback.perform(context, 0L, 6);

                if (toggleItem.checked.get()) {
                    toggleItem.checked.set(false);
                    toggleItem.refresh();
                }
                else {
                    toggleItem.checked.set(true);
                    toggleItem.refresh();
                }
                toggleItem.onToggle.invoke(toggleItem.checked.get());
                return;
            }
            case 6: {
                final ActionItemViewModel actionItemViewModel = (ActionItemViewModel)this.target;
                Preconditions.checkParameterNotNull(actionItemViewModel, "");
                actionItemViewModel.handleAction(actionItemViewModel.item.getAction());
                return;
            }
            case 4: {
                final StyleItem styleItem = (StyleItem)this.target;
                Preconditions.checkParameterNotNull(styleItem, "");
                styleItem.callback.invoke();
                return;
            }
            */
            case 2: {
                final AppLinkItem appLinkItem = (AppLinkItem)this.target;
                // Throws if the target is null, before any of its fields are read.
                Intrinsics.checkNotNullParameter(appLinkItem, "");
                // Reads the action from the module's button and hands it to the shared dispatcher;
                // the button and the action are not null-checked here.
                ActionDispatchKt.dispatchAction(appLinkItem.module.getButton().getAction());
                return;
            }
            case 5: {
                final TickerItemViewModel tickerItemViewModel = (TickerItemViewModel)this.target;
                Intrinsics.checkNotNullParameter(tickerItemViewModel, "");
                final Action action = tickerItemViewModel.item.getAction();
                // Items without an action are ignored, so no analytics event is sent for them.
                if (action != null) {
                    Analytics.INSTANCE.send(new TabDestination(action));
                }
                return;
            }
            case 3: {
                final CarouselItemViewModel carouselItemViewModel = (CarouselItemViewModel)this.target;
                Intrinsics.checkNotNullParameter(carouselItemViewModel, "");
                final Action action = carouselItemViewModel.item.getAction();
                if (action != null) {
                    // Same rule as the ticker branch: analytics is sent only when the carousel
                    // item has an action.
                    Analytics.INSTANCE.send(new TabDestination(action));
                }
                return;
            }
            case 1: {
                final CastPlayerViewModel castPlayerViewModel = (CastPlayerViewModel)this.target;
                final CastPlayerViewModel.CastSessionAssigner castSessionAssigner = CastPlayerViewModel.castSessionAssigner;
                Intrinsics.checkNotNullParameter(castPlayerViewModel, "");
                // Toggles between the two resize modes; any other mode value matches neither case
                // and leaves the icon and mode unchanged.
                switch (castPlayerViewModel.resizeMode.get()) {
                    case AspectRatioFrameLayout.RESIZE_MODE_FIT: {
                        // The icon set before switching to zoom depends on orientation: landscape
                        // uses forwardIcon, otherwise volumeOffIcon.
                        castPlayerViewModel.volumeIcon.set(castPlayerViewModel.isLandscape ? castPlayerViewModel.forwardIcon : castPlayerViewModel.volumeOffIcon);
                        castPlayerViewModel.resizeMode.set(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                        break;
                    }
                    case AspectRatioFrameLayout.RESIZE_MODE_ZOOM: {
                        // Reverse of the fit branch: landscape sets rewindIcon, otherwise
                        // volumeOnIcon, and then the mode returns to fit.
                        castPlayerViewModel.volumeIcon.set(castPlayerViewModel.isLandscape ? castPlayerViewModel.rewindIcon : castPlayerViewModel.volumeOnIcon);
                        castPlayerViewModel.resizeMode.set(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                        break;
                    }
                }
                return;
            }
            /* Kind 0 needs ClickableItem (missing); left out until it compiles.
            case 0: {
                final ClickableItem clickableItem = (ClickableItem)this.target;
                Preconditions.checkParameterNotNull(clickableItem, "");
                clickableItem.onItemClick(clickableItem.state.value);
                return;
            }
            */
        }
    }

    /**
     * Arguments come as target and then kind, the reverse of the field order.
     */
    public ClickHandler(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
