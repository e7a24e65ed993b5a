/*
 * Value object naming a class by package and relative name, with optional outer and local class
 * names. toString renders a slash-separated package path followed by the class name, and equals
 * and hashCode compare all four fields, treating two nulls as equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.name.SpecialNames;

public final class ClassId2 {
    public final FqName packageName;
    public final FqName localClassName;
    public final FqName outerClassName;
    public final Name relativeClassName;

    /**
     * Outer and local names are always null for objects built here, so in equals and hashCode they
     * only ever compare as equal nulls.
     */
    public ClassId2(FqName packageName, Name relativeClassName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.packageName = packageName;
        this.outerClassName = null;
        this.relativeClassName = relativeClassName;
        this.localClassName = null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        String packagePath = this.packageName.asString();
        Intrinsics.checkNotNullExpressionValue(packagePath, "packageName.asString()");
        // Dots in the package become slashes, so package a.b with relative name C prints a/b/C.
        builder.append(StringsKt.replace(packagePath, '.', '/', false)).append("/");
        FqName outer = this.outerClassName;
        if (outer != null) {
            // When an outer class name is present it goes before the relative name with a dot,
            // giving a/b/Outer.C.
            builder.append(outer).append(".");
        }

        builder.append(this.relativeClassName);
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder().apply(builderAction).toString()");
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ClassId2)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.packageName, ((ClassId2)other).packageName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.outerClassName, ((ClassId2)other).outerClassName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.relativeClassName, ((ClassId2)other).relativeClassName)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.localClassName, ((ClassId2)other).localClassName);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination over the same four fields that equals compares; null
        // outer or local names contribute 0, so equal objects get equal hashes.
        int result = this.packageName.hashCode();
        FqName outer = this.outerClassName;
        result = 31 * result + (outer == null ? 0 : outer.hashCode());
        result = 31 * result + this.relativeClassName.hashCode();
        result = 31 * result + (this.localClassName != null ? this.localClassName.hashCode() : 0);
        return result;
    }

    static {
        FqName.Companion.topLevel(SpecialNames.ROOT_PACKAGE);
    }
}
