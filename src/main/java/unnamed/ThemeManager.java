/*
 * Holds app-wide theme state in static fields. `screenTheme` holds the theme being shown, and
 * `systemTheme` comes from the device configuration or from `toggleTheme`. `themeHistory` keeps a
 * stack of records per tab id: `setPredefinedTheme` pushes onto the current tab's stack, while
 * `onNavigationTabChanged` and `restoreHistory` read a stack back into `screenTheme`. A record
 * with `ownTheme` true pins the screen theme, so `updateScreenTheme` leaves it alone. History is
 * recorded only after `onNavigationTabChanged` has set `currentTabId`.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import dk.tallazo.tv2regionerne.shared_entities.domain.config.NavigationTab;
import dk.tallazo.tv2regionerne.shared_entities.domain.misc.Theme;

import java.util.HashMap;
import java.util.Stack;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class ThemeManager {

    public static final ThemeManager INSTANCE = new ThemeManager();
    public static final HashMap<String, Stack<ThemeHistoryRecord>> themeHistory = new HashMap<>();
    /**
     * DEFERRED is never stored: debug builds throw, and other builds ignore the call.
     */
    public static final ObservableField<Theme> screenTheme = new ObservableField<Theme>(Theme.LIGHT) {
        @Override
        public void set(Theme t) {
            if(BuildConfigValues.isDebug() && t ==  Theme.DEFERRED) {
                throw new IllegalStateException("screenTheme cannot take value DEFERRED");
            }
            if(t != Theme.DEFERRED){
                super.set(t);
            }
        }
    };
    /**
     * Null until `onConfigurationChanged` or `toggleTheme` first runs.
     */
    public static Theme systemTheme;
    public static @Nullable String currentTabId = null;

    @NonNull
    public static final ThemeHolder readOnlyScreenTheme = new ThemeHolder(screenTheme);


    public static final class ThemeHistoryRecord {
        @NonNull
        public Theme theme;
        /**
         * True when a screen chose its theme explicitly; false when it asked to follow the system
         * theme with DEFERRED.
         */
        public boolean ownTheme;

        public ThemeHistoryRecord(@NonNull Theme theme, boolean ownTheme) {
            this.theme = theme;
            this.ownTheme = ownTheme;
        }

        @Override
        public String toString() {
            return "ThemeHistoryRecord(theme=" + theme + ", ownTheme=" + ownTheme + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ThemeHistoryRecord)) {
                return false;
            }
            ThemeHistoryRecord other = (ThemeHistoryRecord) o;
            if (theme != other.theme) {
                return false;
            }
            return ownTheme == other.ownTheme;
        }

        @Override
        public int hashCode() {
            return theme.hashCode() * 31 + (ownTheme ? 1 : 0);
        }
    }

    /**
     * Read-only view of `screenTheme`: `get` always returns `screenTheme`'s value, and because
     * `screenTheme` is passed as a dependency, listeners are notified when it changes.
     */
    public static final class ThemeHolder extends ObservableField<Theme> {

        @Override
        public void set(Theme theme) {
            // Outside debug builds, writes are silently dropped.
            if (BuildConfigValues.isDebug()) {
                throw new IllegalStateException("Attempt to change theme through read-only property");
            }
        }

        @Override
        public Theme get() {
            return screenTheme.get();
        }

        public ThemeHolder(@NonNull ObservableField<Theme> dependency) {
            super(new Observable[]{dependency});
        }

        @Override
        public void addOnPropertyChangedCallback(@NonNull final OnPropertyChangedCallback callback) {
            super.addOnPropertyChangedCallback(new DelegatingPropertyChangedCallback(callback));
        }

        @Override
        public void removeOnPropertyChangedCallback(@NonNull final OnPropertyChangedCallback callback) {
            super.removeOnPropertyChangedCallback(new DelegatingPropertyChangedCallback(callback));
        }
    }

    public static void deferTheme() {
        ThemeManager.INSTANCE.setPredefinedTheme(Theme.DEFERRED);
    }

    public void setPredefinedTheme(@NonNull Theme predefinedTheme) {
        // DEFERRED means follow the system: the screen gets the current system theme, and the
        // record is stored with ownTheme false.
        boolean ownTheme = predefinedTheme != Theme.DEFERRED;
        Theme t = ownTheme ? predefinedTheme : getSystemTheme();
        screenTheme.set(t);
        String tabId = currentTabId;
        if(tabId != null) {
            pushHistory(t, ownTheme, tabId);
        }
    }

    public void onNavigationTabChanged(@NonNull NavigationTab navigationTab) {
        currentTabId = navigationTab.getId();
        Stack<ThemeHistoryRecord> navigationTabThemes = themeHistory.get(navigationTab.getId());
        // The last-pushed record decides the theme. A tab with no history leaves the screen theme
        // unchanged.
        ThemeHistoryRecord top = navigationTabThemes != null ? CollectionsKt.lastOrNull(navigationTabThemes) : null;
        if(top != null) {
            if(top.ownTheme) {
                Theme ownTheme = top.theme;
                screenTheme.set(ownTheme);
            }
            else {
                screenTheme.set(getSystemTheme());
            }
        }
    }

    public void pushHistory(@NonNull Theme t, boolean b, String tabId) {
        Stack<ThemeHistoryRecord> navigationTabThemes = themeHistory.get(tabId);
        if(navigationTabThemes == null){
            navigationTabThemes = new Stack<>();
            navigationTabThemes.push(new ThemeHistoryRecord(t, b));
            themeHistory.put(tabId, navigationTabThemes);
        } else {
            navigationTabThemes.push(new ThemeHistoryRecord(t, b));
        }
    }

    /**
     * Collapses the current tab's stack to the single record that CollectionsKt.firstOrNull returns and reapplies
     * that record's theme.
     */
    public void restoreHistory() {
        Stack<ThemeHistoryRecord> currentTabHistory = themeHistory.get(currentTabId);
        ThemeHistoryRecord top = currentTabHistory != null ? CollectionsKt.firstOrNull(currentTabHistory) : null;
        // When no tab is current or the tab has no stack, nothing is cleared and the theme stays
        // as it is.
        if(currentTabHistory != null) {
            currentTabHistory.clear();
        }
        if(top != null) {
            // firstOrNull on a Stack returns the bottom, earliest-pushed record. For example,
            // [LIGHT own, DARK own] becomes [LIGHT own], and the screen shows LIGHT.
            currentTabHistory.push(top);
            if(top.ownTheme) {
                screenTheme.set(top.theme);
            }
            else {
                screenTheme.set(INSTANCE.getSystemTheme());
            }
        }
    }

    public void onConfigurationChanged(@NonNull final Configuration config) {
        boolean shouldUseDarkTheme = (config.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        // With night mode on, the result is DARK; with it off, the result is LIGHT in news builds
        // and DARK otherwise.
        Theme t = shouldUseDarkTheme ? Theme.DARK : (BuildConfigValues.isNews()? Theme.LIGHT : Theme.DARK);
        systemTheme = t;
        updateScreenTheme(t);
    }

    public void toggleTheme() {
        Theme t;
        Theme current = getSystemTheme();
        // A null system theme is handled like DEFERRED and becomes DARK; DARK stays DARK in play
        // builds and otherwise becomes LIGHT.
        switch(current != null ? current : Theme.DEFERRED) {
            case DARK:
                t = BuildConfigValues.isPlay()? Theme.DARK : Theme.LIGHT;
                break;
            case DEFERRED:
            case LIGHT:
                t = Theme.DARK;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        systemTheme = t;
        updateScreenTheme(t);
    }

    public Theme getSystemTheme() {
        return systemTheme;
    }

    public void updateScreenTheme (@NonNull Theme theme) {
        Stack<ThemeHistoryRecord> currentTabHistory = themeHistory.get(currentTabId);
        ThemeHistoryRecord top = currentTabHistory != null ? CollectionsKt.lastOrNull(currentTabHistory) : null;
        // A tab whose top record owns its theme keeps it. The new value still lives in
        // `systemTheme`, for later use by follow-system records.
        if(top == null || ! top.ownTheme) {
            screenTheme.set(theme);
        }
    }
}
