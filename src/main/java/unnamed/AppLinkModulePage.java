/*
 * Backs the module page feature. It loads a page by path through ModulePageService and maps the
 * response with ModulePageMapper. It also tracks whether the app-link module was dismissed: a
 * dismissal is published to subscribers of getEvents and stored in the "module_prefs" shared
 * preferences, so isAppLinkDismissed keeps returning true after a restart.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import dk.tallazo.tv2regionerne.feature_module_page.domain.contracts.IModulePageComponent;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

public final class AppLinkModulePage implements IModulePageComponent {
    public final SharedPreferences preferences;
    public final ModulePageService service;

    public AppLinkModulePage(final Context context, final ModulePageService service) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
        // Mode 0 is Context.MODE_PRIVATE, and this one preferences file backs both
        // isAppLinkDismissed and dismissAppLinkModule.
        this.preferences = context.getSharedPreferences("module_prefs", 0);
        this.events = PublishSubject.create();
    }

    /**
     * A PublishSubject replays nothing, so only subscribers present at dismissal see the event;
     * later ones must read isAppLinkDismissed instead.
     */
    public final PublishSubject<IModulePageComponent.ModuleEvent> events;

    @Override
    public final Observable<IModulePageComponent.ModuleEvent> getEvents() {
        return this.events;
    }

    @Override
    public final boolean isAppLinkDismissed() {
        return this.preferences.getBoolean("PREF_APP_LINK_MODULE_DISMISSED", false);
    }

    @Override
    public final Single<ModulePage> loadPage(final String path) {
        // doOnError logs the failure with the requested path and still passes the error on to the
        // subscriber.
        Intrinsics.checkNotNullParameter(path, "path");
        // The error consumer is kind 3 of the merged CallbackDispatcher: the URL between markers.
        return MapBuilder.applySingleSchedulers(this.service.getModulePage(path).map(ModulePageMapper.INSTANCE)).doOnError(it -> AppLogger.logError("#URL#" + path + "#URL#", it));
    }

    @Override
    public final void dismissAppLinkModule() {
        this.events.onNext(IModulePageComponent.ModuleEvent.APP_LINK_MODULE_DISMISSED);
        final SharedPreferences preferences = this.preferences;
        Intrinsics.checkNotNullExpressionValue(preferences, "preferences");
        final SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean("PREF_APP_LINK_MODULE_DISMISSED", true);
        editor.apply();
    }
}
