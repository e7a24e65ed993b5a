/*
 * Combines several Annotations sources into one, answering each query by asking the members in
 * list order. `isEmpty` is true only when every member is empty, and `hasAnnotation` is true when
 * any member has the name. `findAnnotation` returns the first non-null result, and iteration
 * chains all members' descriptors one after another. The queries run over lazy sequences, so
 * members after the first hit are never asked.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class CompositeAnnotations
        implements Annotations
{
    public final List<Annotations> annotations;

    public CompositeAnnotations(List<? extends Annotations> annotations) {
        this.annotations = (List) annotations;
    }

    @Override
    public boolean isEmpty() {
        List<Annotations> list = this.annotations;
        // An empty list counts as empty right away, with no members to check.
        if (list instanceof Collection && list.isEmpty()) {
            return true;
        }
        for (Annotations t : list) {

            if (!t.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean hasAnnotation(FqName fqName) {
        for (Iterator iterator = CollectionsKt.asSequence(annotations).iterator(); iterator.hasNext();) {
            Annotations t = (Annotations) iterator.next();

            if (t.hasAnnotation(fqName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public AnnotationDescriptor findAnnotation(FqName fqName) {
        // mapNotNull is lazy, so members are asked only until one returns a non-null descriptor.
        // For example, if the second of three members has the name, the third is never queried.
        Iterator iterator = ((Sequence) SequencesKt.mapNotNull(
                CollectionsKt.asSequence(annotations), (Function1) element -> {
                    Annotations t = (Annotations) element;
                    return t.findAnnotation(fqName);
                }
        ))
                .iterator();
        // first match, or null when there is none
        return (AnnotationDescriptor) (iterator.hasNext() ? iterator.next() : null);
    }

    @Override

    public Iterator<AnnotationDescriptor> iterator() {
        // Descriptors are concatenated in member order without removing repeats, so one annotation
        // held by two members is yielded twice.
        Sequence flattened = SequencesKt.flatMap(CollectionsKt.asSequence(annotations), (Function1) element -> {
            Annotations t = (Annotations) element;
            return CollectionsKt.asSequence(t);
        });
        return flattened.iterator();
    }

    public CompositeAnnotations(Annotations... array) {
        // The varargs form keeps the array's order, and that order decides which member wins in
        // `findAnnotation`.
        this(ArraysKt.toList(array));
    }
}
