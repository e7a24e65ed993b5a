/*
 * Annotation visitor that sets a caller-owned boolean when it meets
 * java.lang.annotation.Repeatable; the caller reads the flag after the visit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.jvm.internal.impl.SpecialJvmAnnotations;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

public final class ChangeFlagListener implements KotlinJvmBinaryClass.AnnotationVisitor {
    public final Ref.BooleanRef owner;

    @Override
    public final KotlinJvmBinaryClass.AnnotationArgumentVisitor visitAnnotation(ClassId classId, SourceElement sourceInfo) {
        SpecialJvmAnnotations flags = SpecialJvmAnnotations.INSTANCE;
        if (Intrinsics.areEqual(classId, flags.getJAVA_LANG_ANNOTATION_REPEATABLE())) {
            // The flag is only ever set, never cleared, so one match keeps it true.
            this.owner.element = true;
        }
        // Returning null means no argument visitor, so the annotation's arguments are not read.
        return null;
    }

    @Override
    public final void visitEnd() {
    }

    public ChangeFlagListener(Ref.BooleanRef changeOwner) {
        this.owner = changeOwner;
    }
}
