/*
 * Kotlin reflection member that also exposes a JavaType item and an active flag.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMember;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType;

public interface PlaybackController extends JavaMember {
    JavaType getPlaybackItem();
    boolean isActive();
}
