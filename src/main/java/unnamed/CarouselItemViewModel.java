/*
 * Backs one carousel entry. Title, logo, description and margin values are derived once from the
 * item, while the observable progress, loading, sound icon and alpha fields change as playback and
 * scrolling go on. startPlayback prepares the media model's audio player once and attaches a
 * listener that reacts to ready, ended, error and playing changes. That listener, pause and
 * toggleMute share the mutable muted, userPaused, started and playbackTimer fields. While the
 * media plays, a 500 ms interval drives ProgressCallback, which writes progress. measureHeight
 * predicts the entry's pixel height, and applyTransition maps a transition fraction onto the two
 * alpha fields.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

import dk.tallazo.tv2regionerne.core_ui_shared.textStyles.TextStyleType;
import dk.tallazo.tv2regionerne.feature_media.ui.views.MediaView;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Size;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;
import dk.tallazo.tv2regionerne.shared_entities.domain.modules.ModuleBody;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CarouselItemViewModel {
    public final ModuleBody.Carousel.CarouselItem item;
    public final ObservableField<Theme> theme;
    /**
     * Sets the repeat mode when the player is ready: true loops the media, false lets it end so
     * that playRequests emits.
     */
    public final boolean singleItem;
    public final Function0<Unit> onEnded;
    public final MediaView.MediaViewModel mediaViewModel;
    /**
     * Starts as whether the media is video or graphic; it is set true when the player becomes
     * ready and false on a player error.
     */
    public final ObservableValue<Boolean> playingState;
    /**
     * Emits Unit each time playback reaches the ended state.
     */
    public final PublishSubject<Unit> playRequests;
    /**
     * Screen width in pixels, read once here; measureHeight reads the screen again instead of
     * using this value.
     */
    public final int screenWidth;
    /**
     * 16 dp in pixels, used as the side padding on each side and as the base of textEndMargin.
     */
    public final int padding;
    public final String title;
    public final String logoUrl;
    public final boolean hasLogo;
    /**
     * Always the inverse of hasLogo; measureHeight uses it to choose between title text and logo
     * size.
     */
    public final boolean noLogo;
    public final String description;
    public final boolean hasDescription;
    public final boolean hasPlayAction;
    public final View.OnClickListener playClickListener;
    public final boolean hasSeeMore;
    public final View.OnClickListener seeMoreClickListener;
    public final int iconStartOffset;
    public final int textEndMargin;
    public final boolean hasBottomSpace;
    /**
     * Fraction of the media played, 0 to 1, written by ProgressCallback while the media plays.
     */
    public final ObservableFloat progress;
    public final ObservableBoolean loading;
    /**
     * Starts with the drawable that toggleMute sets when muting, which matches muted starting
     * true.
     */
    public final ObservableField<Drawable> soundIcon;
    public final ColorPair normalGradient;
    /**
     * Uses the same light and dark default colors as normalGradient, but at alpha 0.5 instead of
     * 0.15.
     */
    public final ColorPair dimmedGradient;
    /**
     * Starts true, so sound is off when the player first becomes ready; only toggleMute flips it.
     */
    public boolean muted;
    /**
     * Set once startPlayback finds an audio player, so the listener is attached at most once.
     */
    public boolean started;
    /**
     * The running progress interval, or null; it is replaced on every playing change so that only
     * one interval runs.
     */
    public Disposable playbackTimer;
    public final ClickHandler positionListener;
    /**
     * While true, the ready state pauses the player instead of playing it; it starts true and only
     * pause() clears it.
     */
    public boolean userPaused;
    /**
     * Content alpha at a full transition: applyTransition(1) gives 1 - (1 - 0.85) * 1 = 0.85.
     */
    public final float minScale;
    public final ObservableFloat overlayAlpha;
    /**
     * Starts at 0.85 with overlayAlpha at 0, the pair applyTransition produces for a fraction of
     * 1.
     */
    public final ObservableFloat contentAlpha;
    public final ThemedDrawable icons;
    public final ClickHandler2 visibilityListener;

    public CarouselItemViewModel(ModuleBody.Carousel.CarouselItem item, ObservableField<Theme> theme, boolean singleItem, Function0<Unit> onEnded) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.item = item;
        this.theme = theme;
        this.singleItem = singleItem;
        this.onEnded = onEnded;
        // The audioPlayer of this media model may be null, and it is the player that every
        // playback method here drives.
        MediaView.MediaViewModel create = MediaView.Companion.create(item.getMedia(), false, false, false, null, false, theme, null, null, false, false, false, 0L, null, null, null, null);
        this.mediaViewModel = create;
        this.playingState = ObservableValue.of(item.getMedia().isVideoOrGraphic());
        this.playRequests = PublishSubject.create();
        int c = ScreenUtils.screen().width;
        this.screenWidth = c;
        int c12 = DensityUtils.dpToPx(16);
        this.padding = c12;
        this.title = item.getTitle();
        ModuleBody.Carousel.CarouselItemLogo carouselItemLogo = item.getTitleLogo();
        // Null when the item has no title logo or the logo has no image URL; hasLogo and noLogo
        // both follow from it.
        this.logoUrl = carouselItemLogo != null ? carouselItemLogo.getImageUrl() : null;
        this.hasLogo = this.logoUrl != null;
        this.noLogo = !this.hasLogo;
        this.description = item.getDescription();
        this.hasDescription = this.description != null;
        this.hasPlayAction = item.getPlayAction() != null;
        // The play and see-more buttons' listeners (ClickAction kind 2, ItemClickAction kind 0) are
        // missing, as are the buttons (PrimaryActionButton, TextIconButton; see not-built.txt).
        this.playClickListener = null;
        this.hasSeeMore = item.getSeeMoreAction() != null;
        this.seeMoreClickListener = null;
        // Both values depend on hasPlayAction. With a play action the text keeps the full padding
        // and the icon is pulled in by 22 dp less a dimension resource. Without one, that same
        // resource comes off the end margin instead: for example, 48 px padding and a 12 px
        // resource give 36 px.
        this.iconStartOffset = this.hasPlayAction ? DensityUtils.dpToPx(22) - ResourceValuesKt.toDimensionPixelSize(2131166139) : 0;
        this.textEndMargin = this.hasPlayAction ? c12 : c12 - ResourceValuesKt.toDimensionPixelSize(2131166139);
        // Bottom space is present when either action exists; measureHeight then adds two extra
        // dimension resources.
        this.hasBottomSpace = this.hasPlayAction || this.hasSeeMore;
        this.progress = new ObservableFloat();
        this.loading = new ObservableBoolean();
        this.soundIcon = new ObservableField<>(DensityUtils.getDrawable(2131231260));
        this.normalGradient = new ColorPair(TvDetailsHeaderKt.withAlpha(ThemeColors.lightDefaultColor, 0.15f), TvDetailsHeaderKt.withAlpha(ThemeColors.darkDefaultColor, 0.15f));
        this.dimmedGradient = new ColorPair(TvDetailsHeaderKt.withAlpha(ThemeColors.lightDefaultColor, 0.5f), TvDetailsHeaderKt.withAlpha(ThemeColors.darkDefaultColor, 0.5f));
        this.muted = true;
        this.positionListener = new ClickHandler(this, 3);
        this.userPaused = true;
        this.minScale = 0.85f;
        this.overlayAlpha = new ObservableFloat(0.0f);
        this.contentAlpha = new ObservableFloat(0.85f);
        this.icons = new ThemedDrawable(DensityUtils.getDrawable(2131230829), DensityUtils.getDrawable(2131230828));
        this.visibilityListener = new ClickHandler2(this, 3);
    }

    /**
     * Adds these pixel heights: the full screen width, then the title block (text or logo height),
     * minus one dimension resource. It then adds the description gap and text height when there is
     * a description. When hasBottomSpace is set, it adds the bottom spacing, the button-row term
     * and a final dimension. It reads the screen on each call rather than using screenWidth.
     */
    public final int measureHeight() {
        int c = ScreenUtils.screen().width;
        // Width available to text is the screen width minus padding on both sides, for example
        // 1080 - 2 * 48 = 984 at 3x density.
        int i = ScreenUtils.screen().width - (this.padding * 2);
        int d1;
        if (this.noLogo) {
            // Without a logo, the title is measured as HEADER_0 text wrapped to the text width.
            d1 = TextMeasurer.measureHeight(this.item.getTitle(), TextStyleType.HEADER_0, i, 0, 0, 0, 0, 0, 504);
        } else {
            ModuleBody.Carousel.CarouselItemLogo carouselItemLogo = this.item.getTitleLogo();
            if (carouselItemLogo != null) {
                Size size = carouselItemLogo.getSize();
                if (size != null) {
                    // A logo at least as wide as the text width is scaled to that width by its
                    // aspect ratio: 1200 x 300 (ratio 4) at width 984 gives round(984 / 4) = 246.
                    // A narrower logo keeps its own height, and a missing logo or size counts as
                    // 0.
                    if (size.getWidth() >= i) {
                        d1 = Math.round(((float) i) / size.getAspectRatio());
                    } else {
                        d1 = size.getHeight();
                    }
                } else {
                    d1 = 0;
                }
            } else {
                d1 = 0;
            }
        }
        int a1 = ResourceValuesKt.toDimensionPixelSize(2131165288);
        int c1;
        if (this.hasDescription) {
            c1 = ResourceValuesKt.toDimensionPixelSize(2131165287);
        } else {
            c1 = 0;
        }
        int i2 = 0;
        int i3 = 0;
        // The description is measured at the same text width only when one exists; otherwise both
        // its gap and its height stay 0.
        if (this.hasDescription) {
            i2 = TextMeasurer.measureHeight(this.item.getDescription(), TextStyleType.DESCRIPTION, i, AppContextKt.appContext().getResources().getInteger(2131492870), 0, 0, 0, 0, 496);
        }
        if (this.hasBottomSpace) {
            i3 = ResourceValuesKt.toDimensionPixelSize(2131165286);
        }
        int i4 = 0;
        /* The buttons' heights wait for PrimaryActionButton and TextIconButton (not built, see
           not-built.txt); without them the row counts neither button.
        if (this.hasPlayAction) {
            i4 = TextMeasurer.measureHeight(DensityUtils.getString(2131951727), PrimaryActionButton.defaultTextStyleType, Integer.MAX_VALUE, 0, ResourceValuesKt.toDimensionPixelSize(2131165271), ResourceValuesKt.toDimensionPixelSize(2131165266), 0, 0, 408);
        }
        */
        // The play button and the see-more button share a row, so only the taller of the two is
        // counted.
        return c + d1 - a1 + c1 + i2 + i3 + Math.max(i4, 0 /* hasSeeMore ? TextIconButton.Companion.measureHeight(DensityUtils.getString(2131951726), DensityUtils.getDrawable(2131231257)) : 0 */) + (this.hasBottomSpace ? ResourceValuesKt.toDimensionPixelSize(2131165285) : 0);
    }

    /**
     * Acts only once per model, and only when the media model has an audio player; with no player,
     * started stays false so a later call can try again.
     */
    public final void startPlayback() {
        if (!this.started) {
            MediaView.MediaViewModel mediaViewModel2 = this.mediaViewModel;
            CastPlayerViewModel castPlayerViewModel = mediaViewModel2.audioPlayer;
            if (castPlayerViewModel != null) {
                // Set before prepare and before the listener is added, so any repeated call stops
                // at the check above.
                this.started = true;
                mediaViewModel2.prepare();
                castPlayerViewModel.addPlayerListener(new ToggleListener() {
                    @Override
                    public final void setToggled(boolean toggled) {}

                    @Override
                    @SuppressLint("SwitchIntDef")
                    public final void onPlaybackStateChanged(int state) {
                        // Only the ready and ended states are acted on: ended emits on
                        // playRequests, and ready applies the current pause, mute and repeat
                        // settings.
                        if (state != Player.STATE_READY) {
                            if (state == Player.STATE_ENDED) {
                                CarouselItemViewModel.this.playRequests.onNext(Unit.INSTANCE);
                            }
                        } else {
                            CarouselItemViewModel viewModel = CarouselItemViewModel.this;
                            // userPaused decides whether reaching ready leads to pause or to play;
                            // pause() clears it.
                            if (viewModel.userPaused) {
                                CastPlayerViewModel player = viewModel.mediaViewModel.audioPlayer;
                                if (player != null) {
                                    player.pause();
                                }
                            } else {
                                CastPlayerViewModel player = viewModel.mediaViewModel.audioPlayer;
                                if (player != null) {
                                    player.play();
                                }
                            }
                            CastPlayerViewModel player = viewModel.mediaViewModel.audioPlayer;
                            if (player != null) {
                                // Sound follows muted, which starts true, so playback begins
                                // silent.
                                player.setSoundEnabled(!viewModel.muted);
                            }
                            // loading is set true here and back to false only in onPlayerError.
                            viewModel.loading.set(true);
                            CastPlayerViewModel player1 = viewModel.mediaViewModel.audioPlayer;
                            if (player1 != null) {
                                boolean singleItem = viewModel.singleItem;
                                Player innerPlayer = player1.currentPlayer;
                                if (innerPlayer != null) {
                                    // A single item uses repeat-all so it loops; otherwise repeat
                                    // is off and playback reaches the ended state.
                                    innerPlayer.setRepeatMode(singleItem ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
                                }
                            }
                            viewModel.playingState.emit(Boolean.TRUE);
                        }
                    }

                    @Override
                    public final void onPlayerError(PlaybackException error) {
                        Intrinsics.checkNotNullParameter(error, "error");
                        // Logs the error, clears loading and sets playingState false; started
                        // stays true, so startPlayback will not attach another listener.
                        AppLogger.logError(null, error);
                        CarouselItemViewModel.this.loading.set(false);
                        CarouselItemViewModel.this.playingState.emit(Boolean.FALSE);
                    }

                    @Override
                    public final void onIsPlayingChanged(boolean isPlaying) {
                        // Any earlier timer is disposed first, so at most one progress interval is
                        // alive.
                        Disposable timer = CarouselItemViewModel.this.playbackTimer;
                        if (timer != null) {
                            timer.dispose();
                        }
                        CarouselItemViewModel viewModel = CarouselItemViewModel.this;
                        Disposable newTimer = null;
                        if (isPlaying) {
                            TimeUnit unit = TimeUnit.MILLISECONDS;
                            // Updates the progress every 500 ms while playing
                            ProgressCallback progressCallback = new ProgressCallback(CarouselItemViewModel.this);
                            // Ticks at once and then every 500 ms on the computation scheduler,
                            // with results delivered on the main thread.
                            newTimer = Observable.interval(0L, 500L, unit, Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(progressCallback::invoke);
                        } else if (!viewModel.muted && !viewModel.userPaused) {
                            Player current = castPlayerViewModel.currentPlayer;
                            long position = current != null ? current.getCurrentPosition() : 0L;
                            Player current1 = castPlayerViewModel.currentPlayer;
                            if (position < (current1 != null ? current1.getDuration() : -9223372036854775807L)) {
                                CarouselItemViewModel.this.toggleMute();
                                castPlayerViewModel.play();
                            }
                        }
                        // Holds the new interval while playing, otherwise null.
                        viewModel.playbackTimer = newTimer;
                    }

                    /* The other callbacks, empty, are Player.Listener's default methods.
                                        public final void A(nd2 value) {}

                                        public final void C(int value) {}

                                        public final void H(dx2.d oldPosition, dx2.d newPosition, int reason) {}

                                        public final void L(cf value) {}

                                        public final void N(boolean value) {}

                                        public final void P(float value) {}

                                        public final void V(boolean value) {}

                                        public final void Z(t54 value) {}

                                        public final void a0(dx2 player, dx2.b events) {}

                                        public final void b(aj4 value) {}

                                        public final void b0(zw2 value) {}

                                        public final void d0(int value, boolean flag) {}

                                        public final void e0(boolean flag, int value) {}

                                        public final void f() {}

                                        public final void f0(int value) {}

                                        public final void g0(i92 value) {}

                                        public final void k(la0 value) {}

                                        public final void k0(bx2 value) {}

                                        public final void l0(dx2.a value) {}

                                        public final void m0(mk0 value) {}

                                        public final void n0(boolean flag, int value) {}

                                        public final void o() {}

                                        public final void o0(c92 value, int reason) {}

                                        public final void p0(int width, int height) {}

                                        public final void q() {}

                                        public final void r(boolean value) {}

                                        public final void t(boolean value) {}

                                        public final void w() {}

                                        public final void x(int value) {}

                                        public final void y(List list) {}
                    */
                });
            }
        }
    }

    /**
     * Clears userPaused, so later ready states play, and starts the audio player if there is one.
     */
    public final void pause() {
        this.userPaused = false;
        CastPlayerViewModel castPlayerViewModel = this.mediaViewModel.audioPlayer;
        if (castPlayerViewModel != null) {
            castPlayerViewModel.play();
        }
    }

    /**
     * Flips muted and the sound icon together; both flip even when there is no audio player.
     */
    public final void toggleMute() {
        Drawable d1;
        if (this.muted) {
            CastPlayerViewModel castPlayerViewModel = this.mediaViewModel.audioPlayer;
            if (castPlayerViewModel != null) {
                castPlayerViewModel.setSoundEnabled(true);
            }
            d1 = DensityUtils.getDrawable(2131231261);
        } else {
            CastPlayerViewModel castPlayerViewModel2 = this.mediaViewModel.audioPlayer;
            if (castPlayerViewModel2 != null) {
                castPlayerViewModel2.setSoundEnabled(false);
            }
            d1 = DensityUtils.getDrawable(2131231260);
        }
        this.soundIcon.set(d1);
        this.muted = !this.muted;
    }

    /**
     * The fraction f maps linearly: f = 0 gives overlay 1 and content 1, f = 0.5 gives 0.5 and
     * 0.925, and f = 1 gives 0 and minScale 0.85. Values of f outside 0 to 1 are not clamped.
     */
    public final void applyTransition(float f) {
        float f2 = 1.0f - (1.0f - this.minScale) * f;
        this.overlayAlpha.set(1.0f - f * 1.0f);
        this.contentAlpha.set(f2);
    }
}
