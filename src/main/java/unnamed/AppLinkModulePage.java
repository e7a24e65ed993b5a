package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import dk.tallazo.tv2regionerne.feature_module_page.domain.contracts.IModulePageComponent;

public final class AppLinkModulePage implements IModulePageComponent {
    public final SharedPreferences preferences;
    public final ModulePageService service;

    public AppLinkModulePage(final Context context, final ModulePageService service) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
        // Mode 0 keeps the file private to the app. The dismissed flag read and written below
        // lives in this file.
        this.preferences = context.getSharedPreferences("module_prefs", 0);
        this.events = new EventSubject<>();
    }

    public final EventSubject<IModulePageComponent.ModuleEvent> events;

    @Override
    public final EventStream<IModulePageComponent.ModuleEvent> getEvents() {
        return this.events;
    }

    @Override
    public final boolean isAppLinkDismissed() {
        // This defaults to false, so the module stays visible until dismissAppLinkModule has run
        // once.
        return this.preferences.getBoolean("PREF_APP_LINK_MODULE_DISMISSED", false);
    }

    @Override
    public final Single<ModulePageResult> loadPage(final String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        return new CallbackSingle<>(ParcelHelpers.applySchedulersMaybe(new MappedSingle<>(this.service.getModulePage(path), ModulePageMapper.INSTANCE)), new CallbackDispatcher(path, 3));
    }

    @Override
    public final void dismissAppLinkModule() {
        // Listeners are told before the flag is stored. apply() updates the in-memory preferences
        // at once, so isAppLinkDismissed sees true immediately, and it writes to disk in the
        // background.
        this.events.emit(IModulePageComponent.ModuleEvent.APP_LINK_MODULE_DISMISSED);
        final SharedPreferences preferences = this.preferences;
        Intrinsics.checkNotNullExpressionValue(preferences, "preferences");
        final SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean("PREF_APP_LINK_MODULE_DISMISSED", true);
        editor.apply();
    }
}
