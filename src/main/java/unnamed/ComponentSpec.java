/*
 * Immutable holder of a width range, a list of Representation elements and three Descriptor lists.
 */
package unnamed;

import com.google.android.exoplayer2.source.dash.manifest.Descriptor;
import com.google.android.exoplayer2.source.dash.manifest.Representation;

import java.util.Collections;
import java.util.List;

public final class ComponentSpec {
    public final int maxWidth;
    public final int minWidth;
    public final List<Representation> elements;
    public final List<Descriptor> primaryInputs;
    public final List<Descriptor> secondaryInputs;
    public final List<Descriptor> tertiaryInputs;

    public ComponentSpec(int minWidth, int maxWidth, List<Representation> elements, List<Descriptor> primaryInputs, List<Descriptor> secondaryInputs, List<Descriptor> tertiaryInputs) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        // Each list is wrapped in an unmodifiable view, not copied, so later changes made through
        // the caller's own list still show through; a null list fails here with
        // NullPointerException.
        this.elements = Collections.unmodifiableList(elements);
        this.primaryInputs = Collections.unmodifiableList(primaryInputs);
        this.secondaryInputs = Collections.unmodifiableList(secondaryInputs);
        this.tertiaryInputs = Collections.unmodifiableList(tertiaryInputs);
    }
}
