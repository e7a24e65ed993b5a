/*
 * Annotation argument from Kotlin reflection that can also produce a JavaType through createItem.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType;

public interface SourceProvider extends JavaAnnotationArgument {

    JavaType createItem();
}
