package unnamed;

import androidx.databinding.ObservableField;

import dk.tallazo.tv2regionerne.core_ui_mobile.base.BaseFragment;
import dk.tallazo.tv2regionerne.core_ui_mobile.base.State;
import dk.tallazo.tv2regionerne.feature_analytics.AnalyticsRepository;
import dk.tallazo.tv2regionerne.feature_article.ui.ArticleViewModel;
import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Duration;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Media;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;
import dk.tallazo.tv2regionerne.ui.MainActivity;

import java.util.ArrayList;

/**
 * Single class serving many small callbacks; type chooses which branch runs and what target must
 * be.
 */
public final class CallbackAdapter implements ConsumerCallback, Callbacks.Callback, PlaybackTimeline.TimeMapper {
    public final int type;
    public final Object target;

    @Override
    public void invoke(Object object) {
        // In invoke, type 0 expects a ComponentListener target, and any type other than 0 or 1
        // expects PlayerControls2.
        switch (this.type) {
            case 0: {
                MediaPlayer.Listener player = (MediaPlayer.Listener) object;
                PlayerController.ComponentListener binding = (PlayerController.ComponentListener) this.target;
                player.onParametersChanged(binding.outer.parameters);
                break;
            }
            case 1: {
                MediaPlayer.Listener player = (MediaPlayer.Listener) object;
                MediaPlayer.Parameters reason = PlayerControls2.DEFAULT_PARAMETERS;
                // Type 1 ignores target and always reports mode 1.
                player.onModeChanged(1);
                break;
            }
            default: {
                PlayerControls2 controls = (PlayerControls2) this.target;
                MediaPlayer.Listener player = (MediaPlayer.Listener) object;
                player.onParametersChanged(controls.parameters);
                break;
            }
        }
    }

    @Override
    public void dispatch(Object object) {
        // In dispatch, each type casts target and object to different classes, so a type must
        // match the arguments given at construction.
        switch (this.type) {
            case 0: {
                PopupView popupView = (PopupView) this.target;
                String message = (String) object;
                int startupProgressPercent = PopupFragment.STABLE;
                Intrinsics.checkNotNullParameter(popupView, "$popupView");
                Intrinsics.checkNotNullExpressionValue(message, "it");
                popupView.showMessage(message);
                break;
            }
            case 1: {
                ToggleFragment fragment = (ToggleFragment) this.target;
                Boolean enabled = (Boolean) object;
                int numberOfVideoChapters = ToggleFragment.STABLE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(enabled, "it");
                ArgumentHelper.applyState(fragment, enabled, true);
                break;
            }
            case 2: {
                ArticleViewModel viewModel = (ArticleViewModel) this.target;
                Throwable error = (Throwable) object;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                AppLogger2.Companion logger = AppLogger2.Companion;
                String str = viewModel.url;
                Intrinsics.checkNotNullParameter(str, "url");
                logger.error(error, "#URL#" + str + "#URL#");
                break;
            }
            case 3: {
                MediaViewModel viewModel = (MediaViewModel) this.target;
                VideoInfo video = (VideoInfo) object;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(video, "it");
                String str = video.trackingName;
                // A missing tracking name is logged as an empty string.
                if (str == null) {
                    str = "";
                }
                AnalyticsRepository.INSTANCE.logEvent(new AnalyticsRepository.AnalyticsEvent.StartVideo(new AnalyticsRepository.AnalyticsEvent.StartVideo.AnalyticsDetails(str, video.id, false, false)));
                ObservableField<MediaView.MediaViewModel> mediaViewModelObservableField = viewModel.mediaViewModel;
                MediaView.Companion companion = MediaView.Companion;
                Media.Video media = new Media.Video(video.id, video.title == null ? "" : video.title, null, video.live ? Duration.DurationLive.INSTANCE : null);
                ObservableField observableField = new ObservableField<>(Theme.DARK);
                VideoCallback videoCallback = new VideoCallback(video);
                Object obj = PlayerSettings.autoplay.getValue();
                // Offset is in seconds here and converted to milliseconds for the media view.
                mediaViewModelObservableField.set(MediaView.Companion.create(media, true, false, false, null, false, observableField, null, videoCallback, ((Boolean) obj).booleanValue(), true, 1000L * video.offsetSeconds, video.source, video.caption != null ? video.caption.text : null, 700));
                viewModel.action.set(new ViewModelAction(viewModel, video, 1));
                break;
            }
            case 4: {
                String str = (String) this.target;
                Throwable error = (Throwable) object;
                Intrinsics.checkNotNullParameter(str, "$url");
                AppLogger2.Companion.error(error, Consumer.concat("#URL#", str, "#URL#"));
                break;
            }
            case 5: {
                LoadingViewModel owner = (LoadingViewModel) this.target;
                Disposable disposable = (Disposable) object;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.progress.set(0.0F);
                owner.loading.set(true);
                break;
            }
            case 6: {
                BaseViewModel viewModel = (TvDetailsViewModel) this.target;
                Disposable disposable = (Disposable) object;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Reload only when the screen is not already showing content.
                if (viewModel.state.get() != State.CONTENT) {
                    viewModel.reload();
                }
                break;
            }
            default: {
                MainActivity activity = (MainActivity) this.target;
                String message = (String) object;
                int seq = MainActivity.STABLE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(message, "it");
                androidx.fragment.app.m currentFragmentManager = activity.currentFragmentManager();
                if (currentFragmentManager != null) {
                    Iterable fragments = currentFragmentManager.J();
                    if (fragments != null) {
                        ArrayList baseFragments = new ArrayList();
                        // Keeps only BaseFragment instances so the error goes to the last one in
                        // the list; nothing is shown when none exist.
                        for (FragmentNode fragmentNode : (Iterable<FragmentNode>) fragments) {
                            BaseFragment subFragment = (BaseFragment) (fragmentNode instanceof BaseFragment ? fragmentNode : null);
                            if (subFragment != null) {
                                baseFragments.add(subFragment);
                            }
                        }
                        BaseFragment topBaseFragment = (BaseFragment) CollectionUtils.lastOrNull(baseFragments);
                        if (topBaseFragment != null) {
                            topBaseFragment.showError(message);
                        }
                    }
                }
            }
        }
    }

    public CallbackAdapter(Object object, int type) {
        this.type = type;
        this.target = object;
    }

    /**
     * Used only when target is a TimeConverter.
     */
    @Override
    public long mapTime(long time) {
        return ((TimeConverter) this.target).convert(time);
    }
}
