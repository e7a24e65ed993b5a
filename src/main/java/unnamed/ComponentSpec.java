package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Immutable spec: each list is wrapped read-only, but the wrapper still shows later changes made
 * to the source list.
 */
public final class ComponentSpec {
    public final int maxWidth;
    public final int minWidth;
    public final List<SpecElement> elements;
    public final List<SpecInput> primaryInputs;
    public final List<SpecInput> secondaryInputs;
    public final List<SpecInput> tertiaryInputs;

    public ComponentSpec(int minWidth, int maxWidth, List<SpecElement> elements, List<SpecInput> primaryInputs, List<SpecInput> secondaryInputs, List<SpecInput> tertiaryInputs) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.elements = Collections.unmodifiableList(elements);
        this.primaryInputs = Collections.unmodifiableList(primaryInputs);
        this.secondaryInputs = Collections.unmodifiableList(secondaryInputs);
        this.tertiaryInputs = Collections.unmodifiableList(tertiaryInputs);
    }
}
