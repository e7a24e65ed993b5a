/*
 * Declares a JavaElement that exposes annotations, either all together or one looked up by FqName,
 * plus a refresh() hook.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;
import kotlin.reflect.jvm.internal.impl.name.FqName;

import java.util.Collection;

public interface ContentSource extends JavaElement {

    Collection<JavaAnnotation> getItems();
    JavaAnnotation getItem(FqName fqName);

    void refresh();
}
