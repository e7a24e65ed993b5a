/*
 * Reads the locale list from a configuration and returns it unchanged.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

public final class ConfigurationUtils {
    public static LocaleList getLocaleList(Configuration configuration) {
        LocaleList locales = configuration.getLocales();
        return locales;
    }
}
