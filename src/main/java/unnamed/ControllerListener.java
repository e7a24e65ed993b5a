/*
 * Click listener whose behavior is picked by the kind number given at construction: onClick casts
 * the stored target to the view model that kind expects and acts on it. Kind 1 handles a cast
 * button, kind 2 starts media playback, kind 5 and the default branch dispatch an info action with
 * a title, date and text, and kind 6 moves the My News onboarding forward or saves its selection.
 * Any kind other than 1, 2, 5 or 6 reaches the default branch, which expects a TvVideoViewModel.
 */
package unnamed;

import android.view.View;

import dk.tallazo.tv2regionerne.feature_analytics.AnalyticsRepository;
import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;
import dk.tallazo.tv2regionerne.feature_settings.ui.MyNewsOnboardingDialogFragment;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Action;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ControllerListener implements View.OnClickListener {
    /**
     * Branch selector for onClick; it never changes after construction.
     */
    public final int kind;
    /**
     * Receiver for the selected branch; a target whose type does not match the kind makes the cast
     * in onClick throw ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(View v) {
        // Each case returns directly, so no branch falls through to the next.
        switch (this.kind) {
            /* Kind 0 needs ClickOwner and ContextFactory (missing); left out until it compiles.
            case 0:
                ClickOwner clickOwner = (ClickOwner) this.target;
                Intrinsics.checkNotNullParameter(clickOwner, "this$0");
                ContextFactory clickAction = clickOwner.clickAction;
                // With no click action set, the click is ignored.
                if (clickAction != null) {
                    Intrinsics.checkNotNullExpressionValue(v, "it");
                    clickAction.invoke(v);
                    return;
                }
                return;
            */
            case 1:
                CastPlayerViewModel.Companion companion = CastPlayerViewModel.Companion;
                final CastPlayerViewModel castPlayerViewModel = (CastPlayerViewModel) this.target;
                // Each branch rejects a null target here before reading any state.
                Intrinsics.checkNotNullParameter(castPlayerViewModel, "this$0");
                // Nothing happens while a cast session is available. Otherwise this view model
                // becomes the shared active one, replacing any earlier one, and the
                // StartChromecast event is logged only if no session has been tracked yet.
                if (!castPlayerViewModel.isCastSessionAvailable) {
                    // activeViewModel is static, so it is shared by every CastPlayerViewModel
                    // instance.
                    CastPlayerViewModel.activeViewModel = castPlayerViewModel;
                    if (!CastPlayerViewModel.hasTrackedCastSession) {
                        AnalyticsRepository.INSTANCE.logEvent(AnalyticsRepository.AnalyticsEvent.StartChromecast.INSTANCE);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                final MediaView.MediaViewModel mediaViewModel = (MediaView.MediaViewModel) this.target;
                Intrinsics.checkNotNullParameter(mediaViewModel, "this$0");
                MediaView.MediaViewModel.MediaPlayerState state = mediaViewModel.state;
                // Playback starts only from the idle (poster) or casting state. In every other
                // state the click does nothing.
                if ((state instanceof MediaView.MediaViewModel.MediaPlayerState.IdleState) || (state instanceof MediaView.MediaViewModel.MediaPlayerState.CastingState)) {
                    mediaViewModel.startPlayback();
                    return;
                }
                return;
            /* Kinds 3 and 4 need Item (missing) and a ModuleBannerViewModel.data member (missing);
               left out until those compile (see README).
            case 3:
                final Item item = (Item) this.target;
                Intrinsics.checkNotNullParameter(item, "$item");
                WidgetHelpers.dispatchAction(item.action);
                return;
            case 4:
                final ModuleBannerViewModel moduleBannerViewModel = (ModuleBannerViewModel) this.target;
                Intrinsics.checkNotNullParameter(moduleBannerViewModel, "this$0");
                Action action = moduleBannerViewModel.data.getAction();
                // A banner without an action sends no tracking event.
                if (action != null) {
                    Analytics.INSTANCE.track(new TabDestination(action));
                    return;
                }
                return;
            */
            case 5:
                final ArticleTitleViewModel articleTitleViewModel = (ArticleTitleViewModel) this.target;
                Intrinsics.checkNotNullParameter(articleTitleViewModel, "this$0");
                String string = articleTitleViewModel.title;
                String label = articleTitleViewModel.date;
                String str = articleTitleViewModel.data.extra;
                // The date goes in as the stored string, unlike the default branch, which formats
                // a LocalDateTime first.
                ActionDispatchKt.dispatchAction(new Action.Info(string, label, str));
                return;
            case 6:
                final MyNewsOnboardingViewModel myNewsOnboardingViewModel = (MyNewsOnboardingViewModel) this.target;
                Intrinsics.checkNotNullParameter(myNewsOnboardingViewModel, "this$0");
                // When peekScreen gives null the click does nothing.
                MyNewsOnboardingDialogFragment.OptionGroup peekScreen = myNewsOnboardingViewModel.peekScreen(myNewsOnboardingViewModel.backStack);
                if (peekScreen != null) {
                    MyNewsOnboardingDialogFragment.OptionGroup.OptionGroupTwo nextScreen;
                    // From the first group, the second group is pushed only when the flow is
                    // Completed. Otherwise, and always from the second group, the current
                    // selection is saved. Any other group type throws NoWhenBranchMatchedException.
                    if (peekScreen instanceof MyNewsOnboardingDialogFragment.OptionGroup.OptionGroupOne) {
                        MyNewsOnboardingDialogFragment.ConfigurationFlow configurationFlow = myNewsOnboardingViewModel.flow;
                        if (configurationFlow == null) {
                            // flow and availableOptions behave as late-initialised properties:
                            // reading them unset throws UninitializedPropertyAccessException
                            // instead of continuing with null.
                            Intrinsics.throwUninitializedPropertyAccessException("flow");
                            throw null;
                        }
                        // Only a Completed flow leads on to the second group; any other flow saves
                        // directly from the first group.
                        if (configurationFlow instanceof MyNewsOnboardingDialogFragment.ConfigurationFlow.Completed) {
                            MyNewsOnboardingOptions optionLists = myNewsOnboardingViewModel.availableOptions;
                            if (optionLists == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("availableOptions");
                                throw null;
                            }
                            // The second group is built from all available sections and the
                            // sections already selected, or an empty list when there is no
                            // selection yet.
                            List<MyNewsOnboardingOption> list = optionLists.sections;
                            MyNewsOnboardingOptions optionLists2 = myNewsOnboardingViewModel.selectedOptions;
                            List list2;
                            // A null selection and a null section list both yield the empty list.
                            if (optionLists2 == null || (list2 = optionLists2.sections) == null) {
                                list2 = EmptyList.INSTANCE;
                            }
                            nextScreen = new MyNewsOnboardingDialogFragment.OptionGroup.OptionGroupTwo(list, list2);
                        } else {
                            nextScreen = null;
                        }
                    } else {
                        if (!(peekScreen instanceof MyNewsOnboardingDialogFragment.OptionGroup.OptionGroupTwo)) {
                            // A new OptionGroup subclass needs its own branch here, or clicks on
                            // it throw.
                            throw new NoWhenBranchMatchedException();
                        }
                        nextScreen = null;
                    }
                    // nextScreen stays null from the second group and from the first group outside
                    // a Completed flow; both cases fall through to saving.
                    if (nextScreen != null) {
                        // Pushing the next group ends the click; nothing is saved on this click.
                        myNewsOnboardingViewModel.pushScreen(nextScreen);
                    } else {
                        // Checked entries of each adapter, or the stored selection when the adapter is missing
                        MyNewsOptionsAdapter itemAdapter = myNewsOnboardingViewModel.locationsAdapter;
                        Iterable iterable;
                        List list3;
                        // Keeps only checked items, then maps each to its option, so items A
                        // (checked), B (unchecked), C (checked) give [A.option, C.option]. An
                        // absent adapter or item list falls back to the stored locations, or to an
                        // empty list.
                        if (itemAdapter != null && (iterable = itemAdapter.items) != null) {
                            ArrayList arrayList = new ArrayList<>();
                            for (Object next : iterable) {
                                if (((OptionItem) next).checked.get()) {
                                    arrayList.add(next);
                                }
                            }
                            // Sized to the filtered count; collectionSizeOrDefault would use 10
                            // only for a non-collection.
                            ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                            list3 = arrayList2;
                            for (OptionItem optionItem : (ArrayList<OptionItem>) arrayList) {
                                arrayList2.add(optionItem.option);
                            }
                        } else {
                            MyNewsOnboardingOptions optionLists3 = myNewsOnboardingViewModel.selectedOptions;
                            list3 = optionLists3 != null ? optionLists3.locations : EmptyList.INSTANCE;
                        }
                        MyNewsOptionsAdapter itemAdapter2 = myNewsOnboardingViewModel.sectionsAdapter;
                        Iterable iterable2;
                        List list5;
                        // Same filter-and-map for sections, with fallback to the stored sections.
                        if (itemAdapter2 != null && (iterable2 = itemAdapter2.items) != null) {
                            ArrayList arrayList3 = new ArrayList<>();
                            for (Object next : iterable2) {
                                if (((OptionItem) next).checked.get()) {
                                    arrayList3.add(next);
                                }
                            }
                            ArrayList arrayList4 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                            list5 = arrayList4;
                            for (OptionItem optionItem : (ArrayList<OptionItem>) arrayList3) {
                                arrayList4.add(optionItem.option);
                            }
                        } else {
                            MyNewsOnboardingOptions optionLists4 = myNewsOnboardingViewModel.selectedOptions;
                            list5 = optionLists4 != null ? optionLists4.sections : EmptyList.INSTANCE;
                        }
                        // Locations first, sections second; when only one adapter is present,
                        // fresh picks for that list are combined with the stored other list.
                        MyNewsOnboardingOptions optionLists5 = new MyNewsOnboardingOptions(list3, list5);
                        Completable completable = myNewsOnboardingViewModel.settingsComponent.loadOptions(optionLists5);
                        Intrinsics.checkNotNullParameter(completable, "<this>");
                        // While saving the dialog shows its progress; once saved, the edit is logged
                        // and the dialog closes.
                        final MyNewsOnboardingViewModel viewModel = myNewsOnboardingViewModel;
                        // Order matters: loading is set on subscribe; the analytics step runs only
                        // after the save completes and reads flow at that moment; doOnTerminate
                        // clears loading after that step finishes or fails; the close event fires
                        // last. Any error skips the remaining andThen steps and goes to
                        // CallbackDispatcher, and loading is still cleared.
                        Disposable subscription = completable
                                .doOnSubscribe(d -> viewModel.isLoading.set(true))
                                .andThen(Completable.fromAction(() -> AnalyticsRepository.INSTANCE.logEvent(savedEvent(viewModel.flow))))
                                .doOnTerminate(() -> viewModel.isLoading.set(false))
                                .andThen(Completable.fromAction(() -> viewModel.events.setValue(Unit.INSTANCE)))
                                .subscribe(Functions.EMPTY_ACTION, new CallbackDispatcher(viewModel, 5));
                        // The subscription is kept in the view model's disposables so it can be
                        // disposed together with them.
                        myNewsOnboardingViewModel.disposables.add(subscription);
                    }
                }
                return;
            default:
                final TvVideoViewModel tvVideoViewModel = (TvVideoViewModel) this.target;
                Intrinsics.checkNotNullParameter(tvVideoViewModel, "this$0");
                String string2 = tvVideoViewModel.tvVideo.title;
                LocalDateTime date = tvVideoViewModel.tvVideo.date;
                // A null date gives a null date in the info action; otherwise it is formatted with
                // the format_date_pubhToDate string resource.
                String formattedDate = date != null ? ColorUtils.formatDateTime(date, DensityUtils.getString(R.string.format_date_pubhToDate)) : null;
                String string3 = tvVideoViewModel.tvVideo.description;
                // Same dispatch as kind 5, with the video's title, formatted date and description.
                ActionDispatchKt.dispatchAction(new Action.Info(string2, formattedDate, string3));
                return;
        }
    }

    /**
     * The event a saved onboarding logs: completed for the full flow, else the edited category.
     */
    private static AnalyticsRepository.AnalyticsEvent savedEvent(MyNewsOnboardingDialogFragment.ConfigurationFlow flow) {
        // Update with LOCATIONS gives EditMyNewsLocations, Update with any other category gives
        // EditMyNewsSections, and any other flow, including Completed or null, gives
        // MyNewsOnboardingCompleted; the category check must come before the general Update check.
        if (flow instanceof MyNewsOnboardingDialogFragment.ConfigurationFlow.Update
                && ((MyNewsOnboardingDialogFragment.ConfigurationFlow.Update) flow).getCategory() == MyNewsOnboardingDialogFragment.MyNewsOptionsCategory.LOCATIONS) {
            return AnalyticsRepository.AnalyticsEvent.EditMyNewsLocations.INSTANCE;
        }
        if (flow instanceof MyNewsOnboardingDialogFragment.ConfigurationFlow.Update) {
            return AnalyticsRepository.AnalyticsEvent.EditMyNewsSections.INSTANCE;
        }
        return AnalyticsRepository.AnalyticsEvent.MyNewsOnboardingCompleted.INSTANCE;
    }

    /**
     * Argument order is target first, then kind.
     */
    public ControllerListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
