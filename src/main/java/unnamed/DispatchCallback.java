package unnamed;

import dk.tallazo.tv2regionerne.core_ui_mobile.views.SearchBar;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves many callback interfaces; kind picks the behaviour inside the methods that
 * switch on it, and target must be the type that branch casts to, or the cast fails at call time.
 * In the build: the search entry's query submit (accept, any kind but 0). Left out because they
 * can't compile yet: accept kind 0 (BaseActivity.updateSystemBars is protected), onComplete and
 * onStart (AnimatedVisibilityView, PlayerPageActivity.finishInternal), invoke (PlayerImpl,
 * PlaybackState, Project) and the library bodies apply/then/d/provide/onBundleReceived (the
 * transport SQLite store, gms Task, MediaRouter, ProtoTypeProvider, BundleForwarder).
 */
public final class DispatchCallback implements Consumer {
    public final int kind;
    public final Object target;

    @Override
    public void accept(Object obj) {
        // Any kind but 0 sends the emitted string as a search query, with the search field as
        // the shared view.
        switch (this.kind) {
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

    /**
     * The argument order is target first, then kind.
     */
    public DispatchCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
