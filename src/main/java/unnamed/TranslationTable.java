package unnamed;

import java.util.Map;

/**
 * Keeps the map reference as passed, so later changes to that map show here.
 */
public final class TranslationTable {
    public final Map<String, Map<String, String>> translations;

    public TranslationTable(final Map<String, Map<String, String>> translations) {
        super();
        this.translations = translations;
    }
}
