/*
 * Caches one boolean preference from PreferenceStore's SharedPreferences, reading it on the first
 * getValue and writing through on setValue.
 */
package unnamed;

import android.content.SharedPreferences;

public final class BooleanPreference {

    public final PreferenceStore store;

    public final String key;

    public final boolean defaultValue;

    public boolean value;

    public boolean loaded;

    public BooleanPreference(PreferenceStore store, String key, boolean defaultValue) {
        this.store = store;
        Checks.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * apply saves asynchronously; loaded is not set here, so a first getValue still reads the
     * stored value back.
     */
    public final void setValue(boolean value) {
        SharedPreferences.Editor editor = store.getPreferences().edit();
        editor.putBoolean(key, value);
        editor.apply();
        this.value = value;
    }

    public final boolean getValue() {
        if (!loaded) {
            loaded = true;
            value = store.getPreferences().getBoolean(key, defaultValue);
        }
        return value;
    }
}
