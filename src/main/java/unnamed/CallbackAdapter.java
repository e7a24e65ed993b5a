package unnamed;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dk.tallazo.tv2regionerne.core_ui_mobile.base.BaseFragment;
import dk.tallazo.tv2regionerne.core_ui_mobile.base.State;
import dk.tallazo.tv2regionerne.feature_analytics.AnalyticsRepository;
import dk.tallazo.tv2regionerne.feature_article.ui.ArticleViewModel;
import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Duration;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Media;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;
import dk.tallazo.tv2regionerne.ui.MainActivity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single class serving many small callbacks; type chooses which branch runs and what target must
 * be. Built: the app's consumers of kinds 2, 4 and the default (accept). In block comments: invoke
 * and mapTime (player listener and timeline callbacks of a library whose types aren't in the code;
 * they come with the library copies), and the consumers that wait for missing types: kinds 0 and 1
 * (PopupView, PopupFragment, ToggleFragment, ArgumentHelper), 3 (VideoInfo, VideoCallback,
 * PlayerSettings, MediaView.Companion.create), 5 (LoadingViewModel) and 6 (TvDetailsViewModel has
 * no reload; ViewModelAction kind 6 is its subscribe callback). Nothing in the code creates one.
 */
public final class CallbackAdapter implements Consumer<Object> /* ConsumerCallback, Callbacks.Callback, PlaybackTimeline.TimeMapper */ {
    public final int type;
    public final Object target;

    /* Left out until its types compile (see the class comment).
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
    */

    @Override
    public void accept(Object object) {
        // In dispatch, each type casts target and object to different classes, so a type must
        // match the arguments given at construction.
        switch (this.type) {
            /* Kinds 0 and 1 wait for their types (see the class comment).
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
            */
            case 2: {
                ArticleViewModel viewModel = (ArticleViewModel) this.target;
                Throwable error = (Throwable) object;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // AppLogger2 is the app's AppLogger.
                String str = viewModel.getUrl();
                Intrinsics.checkNotNullParameter(str, "url");
                AppLogger.logError("#URL#" + str + "#URL#", error);
                break;
            }
            /* Kind 3 waits for its types (see the class comment).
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
            */
            case 4: {
                String str = (String) this.target;
                Throwable error = (Throwable) object;
                Intrinsics.checkNotNullParameter(str, "$url");
                AppLogger.logError("#URL#" + str + "#URL#", error);
                break;
            }
            /* Kinds 5 and 6 wait for their types (see the class comment).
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
            */
            default: {
                MainActivity activity = (MainActivity) this.target;
                String message = (String) object;
                // int seq = MainActivity.STABLE; (an unused read of a member MainActivity doesn't have)
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(message, "it");
                FragmentManager currentFragmentManager = activity.currentFragmentManager();
                if (currentFragmentManager != null) {
                    Iterable fragments = currentFragmentManager.getFragments();
                    if (fragments != null) {
                        ArrayList baseFragments = new ArrayList();
                        // Keeps only BaseFragment instances so the error goes to the last one in
                        // the list; nothing is shown when none exist.
                        for (Fragment fragmentNode : (Iterable<Fragment>) fragments) {
                            BaseFragment subFragment = (BaseFragment) (fragmentNode instanceof BaseFragment ? fragmentNode : null);
                            if (subFragment != null) {
                                baseFragments.add(subFragment);
                            }
                        }
                        BaseFragment topBaseFragment = (BaseFragment) CollectionsKt.lastOrNull(baseFragments);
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
    /* Left out until its types compile (see the class comment).
    @Override
    public long mapTime(long time) {
        return ((TimeConverter) this.target).convert(time);
    }
    */
}
