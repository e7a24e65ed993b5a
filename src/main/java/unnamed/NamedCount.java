/*
 * Immutable pair of a name and an int count, usable as an ExoPlayer LanguageFeatureSpan.
 */
package unnamed;

import com.google.android.exoplayer2.text.span.LanguageFeatureSpan;

public final class NamedCount implements LanguageFeatureSpan {

    public final String name;
    public final int count;

    public NamedCount(String str, int i) {
        this.name = str;
        this.count = i;
    }
}
