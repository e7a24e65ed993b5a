/*
 * Base holder for values of Android Property objects. properties is a read-only view of
 * valuesList, so it reflects later additions. The two arrays and the keyframe list start with room
 * for four entries.
 */
package unnamed;

import android.util.Property;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class PropertyValues<PropertyT extends Property> {
    public final ArrayList valuesList = new ArrayList<>();
    public final List<PropertyT> properties;
    public int[] intValues;
    public float[] floatValues;
    public final ArrayList keyframeList;

    public PropertyValues() {
        intValues = new int[4];
        floatValues = new float[4];
        keyframeList = new ArrayList<>(4);
        properties = Collections.unmodifiableList(valuesList);
    }
}
