package unnamed;

import android.database.Cursor;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import dk.tallazo.tv2regionerne.core_ui_mobile.base.State;
import dk.tallazo.tv2regionerne.feature_module_page_ui_mobile.ui.ModulePageViewModel;
import dk.tallazo.tv2regionerne.ui.MainActivity;
import dk.tallazo.tv2regionerne.ui.MainViewModel;

import io.reactivex.functions.Predicate;

import java.io.File;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * One holder for many single-method callbacks; which interface method is called decides how owner
 * is cast, and kind is read only by invoke. Built: the module page's filter (test). In block
 * comments: apply, handle, invoke and then (SQLite transport, crash report, player listener and
 * task callbacks of libraries whose types aren't in the code; they come with the library copies)
 * and the main screen's insets listener (MainActivity.insetsMode, its binding's bottomBar,
 * BindingAdapters.setBottomMargin and ViewTagCompat aren't in the code, MainViewModel's config and
 * applyConfig are private; MainActivity sets its own listener). Nothing in the code creates one.
 */
public final class MultiCallback implements Predicate<Object> /* SqliteTransaction.Callback, SqliteTransaction.Operation, Callbacks.Callback, Deferred.Handler, ProtoTypeProvider, ValueFilter, InsetsListener */ {

    public final int kind;

    public final Object owner;

    /* Left out until their types compile (see the class comment).
    @Override
    public final Object apply(Object obj) {
        SqliteTransaction this$0 = (SqliteTransaction) this.owner;
        Cursor cursor = (Cursor) obj;
        Objects.requireNonNull(this$0);
        // Each row is (int, string): column 0 is recorded as dropped with reason MESSAGE_TOO_OLD,
        // along with column 1.
        while (cursor.moveToNext()) {
            int targetIndex = cursor.getInt(0);
            String containingString = cursor.getString(1);
            this$0.recordDroppedEvents(targetIndex, DroppedEvent.Reason.MESSAGE_TOO_OLD, containingString);
        }
        return null;
    }

    @Override
    public final WindowInsetsInfo onApplyWindowInsets(View v, WindowInsetsInfo insets) {
        MainActivity this$0 = (MainActivity) this.owner;
        int insetsMode = MainActivity.insetsMode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(v, "v");
        StatusBarUtils.statusBarHeight = insets.getInsets(1).top;
        // The bottom bar margin follows the bottom inset only on API 23+.
        if (Build.VERSION.SDK_INT >= 23) {
            int bottomInset = insets.getInsets(2).bottom;
            TabLayout bottomBar = this$0.getBinding().bottomBar;
            Intrinsics.checkNotNullExpressionValue(bottomBar, "binding.bottomBar");
            BindingAdapters.setBottomMargin(bottomBar, bottomInset);
        }
        MainViewModel viewModel = this$0.getViewModel();
        // Re-applies the current config now that the status bar height is known.
        viewModel.applyConfig(viewModel.config);
        WindowInsetsInfo properInsets = ViewTagCompat.applyInsets(v, insets);
        // The listener removes itself, so this runs only for the first insets dispatched.
        v.setOnApplyWindowInsetsListener(null);
        return properInsets;
    }

    @Override
    public final void handle(ComponentProvider provider) {
        NativeComponentHolder this$0 = (NativeComponentHolder) this.owner;
        Objects.requireNonNull(this$0);
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // Stores the component once the provider delivers it.
        this$0.component.set((RecordStore) provider.get());
    }

    @Override
    public final void invoke(Object t) {
        // Kind 2 reports playback info, 3 metadata, 4 a failure; any other value reports available
        // commands.
        switch (kind) {
            case 2: {
                PlaybackInfo this$0 = (PlaybackInfo) this.owner;
                MediaPlayer.Listener listener = (MediaPlayer.Listener) t;
                int defaultState = PlayerImpl.defaultState;
                listener.onPlaybackInfoChanged(this$0);
                return;
            }
            case 3: {
                PlayerImpl this$0 = (PlayerImpl) this.owner;
                ((MediaPlayer.Listener) t).onMetadataChanged(this$0.metadata);
                return;
            }
            case 4: {
                PlaybackFailure this$0 = (PlaybackFailure) this.owner;
                MediaPlayer.Listener listener = (MediaPlayer.Listener) t;
                MediaPlayer.Commands action = PlayerControls2.EMPTY_COMMANDS;
                listener.onPlaybackFailure(this$0);
                return;
            }
            default: {
                PlayerControls2 playerControls2 = (PlayerControls2) this.owner;
                ((MediaPlayer.Listener) t).onAvailableCommandsChanged(playerControls2.availableCommands);
                return;
            }
        }
    }

    @Override
    public final Object then(NullableReader task) {
        Objects.requireNonNull((ReportSender) this.owner);
        // Returns TRUE whenever enqueueing succeeded, even if the report file could not be
        // deleted; FALSE only when the task failed.
        if (task.isSuccessful()) {
            ReportResult result = (ReportResult) task.getResult();
            BindingAdapters2 bindingAdapters2 = BindingAdapters2.INSTANCE;
            bindingAdapters2.debug(StringBuilders.of("Crashlytics report successfully enqueued to DataTransport: ").append(result.getSessionId()).toString());
            File report = result.getReportFile();
            if (report.delete()) {
                bindingAdapters2.debug(StringBuilders.of("Deleted report file: ").append(report.getPath()).toString());
                return Boolean.TRUE;
            }
            bindingAdapters2.warn(StringBuilders.of("Crashlytics could not delete report file: ").append(report.getPath()).toString(), null);
            return Boolean.TRUE;
        }
        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
        return Boolean.FALSE;
    }
    */

    @Override
    public final boolean test(Object l) {
        ModulePageViewModel this$0 = (ModulePageViewModel) this.owner;
        Long it = (Long) l;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Ignores the emitted value; passes only while the page state is CONTENT.
        return this$0.getState().get() == State.CONTENT;
    }

    public MultiCallback(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }
}
