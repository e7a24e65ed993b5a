/*
 * Abstract manifest base carrying a label, a read-only item list and an enabled flag; the
 * filtering copy FilterableManifest asks for is left to subclasses.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import com.google.android.exoplayer2.offline.FilterableManifest;

public abstract class TaggedValues implements FilterableManifest<TaggedValues> {
    public final String label;
    /** Unmodifiable view of the list passed in. */
    public final List<String> items;
    public final boolean enabled;

    public TaggedValues(String label, List<String> items, boolean enabled) {
        this.label = label;
        this.items = Collections.unmodifiableList(items);
        this.enabled = enabled;
    }
}
