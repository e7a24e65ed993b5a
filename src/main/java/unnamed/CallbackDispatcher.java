package unnamed;

import android.Manifest;
import android.app.AlertDialog;
import android.database.sqlite.SQLiteDatabase;

import dk.tallazo.tv2regionerne.core_ui_mobile.base.BaseFragment;
import dk.tallazo.tv2regionerne.core_ui_mobile.views.autoScrollingViews.AutoScrollViewPager;
import dk.tallazo.tv2regionerne.feature_content_tracking.domain.entity.VideoTrackingInfo;
import dk.tallazo.tv2regionerne.feature_module_page_ui_mobile.ui.ModulePageViewModel;
import dk.tallazo.tv2regionerne.feature_settings.ui.SettingsViewModel;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import androidx.activity.result.ActivityResultCallback;
import dk.tallazo.tv2regionerne.R;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves many callback interfaces. The class of target must match the method called, and
 * type picks the branch in fromJson and invoke. A mismatched target fails with ClassCastException.
 */
/* Built: the settings screen's permission result (ActivityResultCallback), the "My news" combiner,
   and accept's kinds 0 (a screen's error message) and 5 (the onboarding save error). Left out until
   their types are in the build (library callbacks: transport, SQLite, Play services tasks, sinks,
   the media player's listeners; the other kinds' targets): the types below and the parts commented
   in place.
public final class CallbackDispatcher implements ErrorConsumer, ListenerEvents.Event, SqliteTransaction.Action, Callbacks.Callback, ValueCallbacks.Receiver, TaskContinuation, ProtoTypeProvider, ItemSink, ResultCallback {
*/
public final class CallbackDispatcher implements Consumer<Object>, ActivityResultCallback<Object> {
    public final int type;
    public final Object target;

    @Override
    public final void onActivityResult(Object obj) {
        SettingsFragment settingsFragment = (SettingsFragment) this.target;
        Boolean bool = (Boolean) obj;
        int i = SettingsFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "granted");
        if (bool.booleanValue()) {
            settingsFragment.getViewModel().onSettingChanged(true);
            return;
        }
        SettingsViewModel viewModel = settingsFragment.getViewModel();
        BooleanSource<Boolean> booleanSource = viewModel.getPushEnabledState();
        Boolean bool2 = Boolean.FALSE;
        booleanSource.set(bool2);
        viewModel.getEmailEnabledState().set(bool2);
        // With no host, the rationale check counts as false, so the dialog is shown.
        if (settingsFragment.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            return;
        }
        // Points the user to device settings, since permission was refused and no rationale is to
        // be shown.
        new AlertDialog.Builder(settingsFragment.requireContext()).setTitle(settingsFragment.getString(R.string.push_disabled_in_device_settings)).setMessage(settingsFragment.getString(R.string.no_push_warning_text)).setPositiveButton(settingsFragment.getString(R.string.go_to_device_settings), new SettingsClickListener(settingsFragment)).setNegativeButton(settingsFragment.getString(R.string.cancel_button_text), null).show();
    }

    public final Object combine(Object obj, Object obj2) {
        MyNewsOnboardingRepository myNewsOnboardingRepository = (MyNewsOnboardingRepository) this.target;
        MyNewsSettings selectedOptions = (MyNewsSettings) obj;
        MyNewsOnboardingOptions availableOptions = (MyNewsOnboardingOptions) obj2;
        Intrinsics.checkNotNullParameter(myNewsOnboardingRepository, "this$0");
        Intrinsics.checkNotNullParameter(selectedOptions, "selectedOptions");
        Intrinsics.checkNotNullParameter(availableOptions, "availableOptions");
        MyNewsOptionsState result = new MyNewsOptionsState(selectedOptions, availableOptions);
        myNewsOnboardingRepository.cachedSettings = result;
        return result;
    }

    /* Left out: a deferred sink's addItem (SinkItem, DeferredSink, NoopSink are not in the build)
    @Override
    public final void addItem(SinkItem item) {
        DeferredSink deferredSink = (DeferredSink) this.target;
        synchronized (deferredSink) {
            if (deferredSink.delegate instanceof NoopSink) {
                deferredSink.pending.add(item);
            }
            deferredSink.delegate.addItem(item);
        }
    }
    */

    /* The sendRequest below is left out: the transport backend's types (TransportBackend,
       EncodeFailure, ResponseDecoder, yh) are not in the build.
    */
    /**
     * Posts the body as gzip-compressed JSON. Connect failures map to status 500 and encode or
     * write failures to 400, both with no redirect URL and 0 as the third value.
     */
    /*
    public final Object sendRequest(Object obj) throws IOException {
        TransportBackend backend = (TransportBackend) this.target;
        TransportBackend.Request request = (TransportBackend.Request) obj;
        Objects.requireNonNull(backend);
        AppLogger.debug("CctTransportBackend", "Making request to: %s", request.url);
        HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
        // The connect timeout is fixed at 30000 ms; the read timeout comes from the backend.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.readTimeout);
        connection.setDoOutput(true);
        // Redirects are not followed here. 301, 302 and 307 go back to the caller with their
        // Location.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.3"));
        // This header must match the GZIPOutputStream wrapping below.
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String str = request.apiKey;
        // The API key header is only sent when a key is present.
        if (str != null) {
            connection.setRequestProperty("X-Goog-Api-Key", str);
        }
        try {
            OutputStream outputStream = connection.getOutputStream();
            try {
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                try {
                    // Closing the gzip stream writes the end of the compressed data. The catches
                    // close streams on failure and keep close errors as suppressed exceptions.
                    backend.encoder.encode(request.body, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                } catch (Throwable th5) {
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable th6) {
                        th5.addSuppressed(th6);
                    }
                    throw th5;
                }
                gZIPOutputStream.close();
            } catch (Throwable th7) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable th8) {
                        th7.addSuppressed(th8);
                    }
                }
                throw th7;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            AppLogger.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new TransportBackend.Response(500, null, 0L);
        } catch (EncodeFailure | IOException e2) {
            AppLogger.error("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
            return new TransportBackend.Response(400, null, 0L);
        }
        // Blocks until the response status is available.
        int responseCode = connection.getResponseCode();
        AppLogger.trace("Status Code: " + responseCode);
        AppLogger.trace("Content-Type: " + connection.getHeaderField("Content-Type"));
        AppLogger.trace("Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String headerField = connection.getHeaderField("Location");
            return new TransportBackend.Response(responseCode, new URL(headerField), 0L);
        } else if (responseCode != 200) {
            return new TransportBackend.Response(responseCode, null, 0L);
        } else {
            TransportBackend.Response response;
            try (InputStream inputStream = connection.getInputStream()) {
                // The body is only gunzipped when the server reports gzip encoding.
                InputStream inputStream2 = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                try {
                    // Only field a of the decoded body is kept, as the third Response value.
                    long j = ((yh) ResponseDecoder.decode(new BufferedReader(new InputStreamReader(inputStream2)))).a;
                    response = new TransportBackend.Response(responseCode, null, j);
                } catch (Throwable th) {
                    if (inputStream2 != null) {
                        try {
                            inputStream2.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                if (inputStream2 != null) {
                    inputStream2.close();
                }
            }
            return response;
        }
    }

    @Override
    public final Object commitAllUploadTimes(NullableReader nullableReader) {
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        ExecutorService executorService = TaskAwaiter.awaitExecutor;
        // Releases one waiting thread. The argument is ignored and the result is always null.
        countDownLatch.countDown();
        return null;
    }

    public final Object create() {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) this.target;
        PayloadEncoding encoding = SqliteTransaction.ENCODING;
        // Only begins a transaction on the target database; the result is always null.
        sQLiteDatabase.beginTransaction();
        return null;
    }

    @Override
    public final Object execute() {
        ((UploadCoordinator) this.target).initializer.schedule();
        return null;
    }

    */

    @Override
    public final void accept(Object obj) {
        // type decides what target and obj must be. Any unlisted type treats target as a z41 and
        // forwards obj to it.
        switch (this.type) {
            case 0:
                BaseFragment baseFragment = (BaseFragment) this.target;
                String it = (String) obj;
                /* int i = BaseFragment.DEFAULT_FLAGS; (no such constant: the companion read of a
                   lambda) */
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                baseFragment.showError(it);
                return;
            /* Left out until their targets are in the build: kinds 1 (x41), 2
               (VideoTrackingHandler), 3 and 4 (AppLogger2), and the default kind (z41).
            case 1:
                x41 action = (x41) this.target;
                Long it2 = (Long) obj;
                int i2 = AutoScrollViewPager.INITIAL_INDEX;
                cl1.e(action, "$action");
                // The emitted Long is ignored; every emission just runs the action.
                action.invoke();
                return;
            case 2:
                VideoTrackingHandler handler = (VideoTrackingHandler) this.target;
                VideoTrackingInfo videoTrackingInfo = (VideoTrackingInfo) obj;
                cl1.e(handler, "this$0");
                // Caches by videoId before tracking, so a later entry with the same id replaces
                // the earlier one.
                handler.cachedVideoTrackingInfo.put(videoTrackingInfo.videoId, videoTrackingInfo);
                handler.contentTracking.track(ParcelHelpers.toSingletonList(videoTrackingInfo));
                return;
            case 3:
                String url = (String) this.target;
                Throwable it3 = (Throwable) obj;
                cl1.e(url, "$path");
                // The URL is wrapped in markers on both sides, e.g. path p is logged as
                // #URL#p#URL#.
                AppLogger2.DEFAULT.debug(it3, Consumer.concat("#URL#", url, "#URL#"));
                return;
            case 4:
                ModulePageViewModel pageViewModel = (ModulePageViewModel) this.target;
                Throwable throwable = (Throwable) obj;
                cl1.e(pageViewModel, "this$0");
                AppLogger2.Logger logger = AppLogger2.DEFAULT;
                String str = pageViewModel.pageUrl;
                cl1.e(str, "url");
                logger.debug(throwable, "#URL#" + str + "#URL#");
                return;
            */
            case 5:
                MyNewsOnboardingViewModel onboardingViewModel = (MyNewsOnboardingViewModel) this.target;
                Throwable it4 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(onboardingViewModel, "this$0");
                // On error, loading is cleared and the content is made fully opaque (alpha 1.0).
                onboardingViewModel.isLoading.set(false);
                onboardingViewModel.contentAlpha.set(1.0f);
                return;
            /*
            default:
                z41 tmp0 = (z41) this.target;
                cl1.e(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            */
        }
    }

    /* Left out: the media player's listener callbacks (PlaybackState, MediaPlayer, Project,
       MediaEntry, PlayerControls2 are not in the build).
    @Override
    public final void invoke(Object obj) {
        // Each case notifies one listener, except 4, which releases obj and ignores target.
        switch (this.type) {
            case 3:
                PlaybackState state = (PlaybackState) this.target;
                MediaPlayer.Listener listener = (MediaPlayer.Listener) obj;
                int i = PlaybackEngine.STATE;
                boolean loading = state.loading;
                // onLoadingUpdate runs before onLoadingChanged receives the current loading flag.
                listener.onLoadingUpdate();
                listener.onLoadingChanged(state.loading);
                return;
            case 4:
                ((Project) obj).release();
                return;
            case 5:
                MediaEntry entry = (MediaEntry) this.target;
                MediaPlayer.Listener listener2 = (MediaPlayer.Listener) obj;
                MediaPlayer.Options options = PlayerControls2.DEFAULT_OPTIONS;
                // Reports a transition for the target entry with code 2; the default case uses
                // code 3 with the current item.
                listener2.onItemTransition(entry, 2);
                return;
            default:
                PlayerControls2 controls = (PlayerControls2) this.target;
                MediaPlayer.Listener listener3 = (MediaPlayer.Listener) obj;
                MediaPlayer.Options options2 = PlayerControls2.DEFAULT_OPTIONS;
                listener3.onItemTransition(controls.getCurrentItem(), 3);
                return;
        }
    }
    */

    /**
     * type must match the class of target for the branches that will be used.
     */
    public CallbackDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
