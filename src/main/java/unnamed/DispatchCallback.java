package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.mediarouter.media.MediaRouteProviderService;

import dk.tallazo.tv2regionerne.core_ui_mobile.base.BaseActivity;
import dk.tallazo.tv2regionerne.core_ui_mobile.views.SearchBar;
/* Left out until SizeAwareTextView compiles (not-built.txt):
import dk.tallazo.tv2regionerne.core_ui_mobile.views.SizeAwareTextView;
*/
import dk.tallazo.tv2regionerne.feature_player_page_ui_mobile.ui.PlayerPageActivity;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Optional;

import io.reactivex.functions.Consumer;

import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves many callback interfaces; kind picks the behaviour inside the methods that
 * switch on it, and target must be the type that branch casts to, or the cast fails at call time.
 * In the build: the search entry's query submit (accept, any kind but 0). Block-commented in
 * place because they can't compile yet: accept kind 0 (BaseActivity.updateSystemBars is
 * protected), onComplete and onStart (AnimatedVisibilityView, PlayerPageActivity.finishInternal), invoke (PlayerImpl,
 * PlaybackState, Project) and the library bodies apply/then/d/provide/onBundleReceived (the
 * transport SQLite store, gms Task, MediaRouter, ProtoTypeProvider, BundleForwarder).
 */
public final class DispatchCallback implements Consumer {
    public final int kind;
    public final Object target;

    /* Left out: AnimatedVisibilityView is missing and PlayerPageActivity has no finishInternal; the SQLite
       transport store, gms Task and MediaRouter callbacks of library copies whose types are missing.
    @Override
    public void onComplete() {
        // Kind 0 hides the view and records state 2; any other kind finishes the player page, so
        // an unknown kind never fails here.
        switch (this.kind) {
            case 0:
                AnimatedVisibilityView view = (AnimatedVisibilityView) this.target;
                Intrinsics.e(view, "this$0");
                // 8 is View.GONE, which also drops the view from layout.
                view.setVisibility(8);
                view.visibilityState = 2;
                return;
            default:
                PlayerPageActivity.finishInternal((PlayerPageActivity) this.target);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        SqliteTransaction store = (SqliteTransaction) this.target;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // Dropped-event rows are deleted before the upload time is stamped, and both run on the
        // database passed in.
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        // The clock value is concatenated into the SQL text, so it is read once, when this
        // statement is built.
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
        return null;
    }

    @Override
    public void onStart() {
        AnimatedVisibilityView view = (AnimatedVisibilityView) this.target;
        int z = AnimatedVisibilityView.classInitMarker;
        Intrinsics.e(view, "this$0");
        // 0 is View.VISIBLE; state 3 marks the view as shown, against 2 for hidden.
        view.setVisibility(0);
        view.visibilityState = 3;
    }

    @Override
    public Object then(NullableReader reader) {
        CompletionCallback callback = (CompletionCallback) this.target;
        ExecutorService executor = TaskExecutorHolder.EXECUTOR;
        if (reader.isSuccessful()) {
            callback.setResult(reader.getResult());
        } else {
            Exception exception = reader.getException();
            // A failed reader is taken to carry an exception; a null one throws here instead of
            // reaching the callback.
            Objects.requireNonNull(exception);
            callback.setException(exception);
        }
        return null;
    }

    @Override
    public void d(androidx.mediarouter.media.e.b bVar, androidx.mediarouter.media.d dVar, Collection collection) {
        ((MediaRouteProviderService.b) this.target).g.h(bVar, dVar, collection);
    }
    */

    @Override
    public void accept(Object obj) {
        // Any kind but 0 sends the emitted string as a search query, with the search field as
        // the shared view.
        switch (this.kind) {
            /* Left out: BaseActivity.updateSystemBars is protected (nothing creates kind 0).
            case 0:
                BaseActivity activity = (BaseActivity) this.target;
                Optional optional = (Optional) obj;
                int i = BaseActivity.classInitMarker;
                Intrinsics.e(activity, "this$0");
                activity.updateSystemBars();
                return;
            */
            default:
                HistoryBinding binding = (HistoryBinding) this.target;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                Analytics analytics = Analytics.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(str, "it");
                SearchBar searchBar = binding.searchView;
                Intrinsics.checkNotNullExpressionValue(searchBar, "searchBar");
                analytics.send(new SearchDestination(str, searchBar));
                return;
        }
    }

    /* Left out: ValueProvider, PlayerImpl, PlaybackState, PlaybackFailure, PlayerController and Project
       are missing (library callbacks; nothing in the app creates these kinds).
    @Override
    public Object provide() {
        return ((ValueProvider) this.target).provide();
    }

    @Override
    public void invoke(Object obj) {
        // Kind 3 reports a state change and kind 4 a playback failure, both to listeners; every
        // other kind treats the argument as a Project.
        int i = this.kind;
        if (i == 3) {
            PlaybackState state = (PlaybackState) this.target;
            PlayerController.Listener listener = (PlayerController.Listener) obj;
            int i2 = PlayerImpl.classInitMarker;
            listener.onStateChanged(state.primaryState, state.secondaryState);
            return;
        } else if (i != 4) {
            ((Project) obj).onUpdate();
        } else {
            PlaybackFailure failure = (PlaybackFailure) this.target;
            ((PlayerController.Listener) obj).onPlaybackFailure(failure);
        }
    }
    */

    /**
     * The argument order is target first, then kind.
     */
    public DispatchCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /* Left out: BundleForwarder is missing (a library callback).
    @Override
    public void onBundleReceived(Bundle bundle) {
        ((BundleForwarder) this.target).delegate.onBundleReceived(bundle);
    }
    */
}
