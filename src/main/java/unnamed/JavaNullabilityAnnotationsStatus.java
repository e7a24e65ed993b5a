/*
 * Holds how Java nullability annotations are reported: a level before a Kotlin version, that
 * version, and a level after it, compared and hashed by value. The int constructor builds an
 * instance from a bit mask, and DEFAULT is made that way.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.KotlinVersion;
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel;

public final class JavaNullabilityAnnotationsStatus {
    public static final CompanionObject COMPANION = new CompanionObject();
    /**
     * Mask 6 sets bits 2 and 4, so DEFAULT is (STRICT, 1.0.0, STRICT).
     */
    public static final JavaNullabilityAnnotationsStatus DEFAULT = new JavaNullabilityAnnotationsStatus(ReportLevel.STRICT, 6);
    public final ReportLevel reportLevelBefore;
    public final KotlinVersion sinceVersion;
    public final ReportLevel reportLevelAfter;

    public static final class CompanionObject {
    }

    public JavaNullabilityAnnotationsStatus(ReportLevel reportLevelBefore, KotlinVersion sinceVersion, ReportLevel reportLevelAfter) {
        // Only reportLevelAfter is checked for null; the other two fields may be null, and
        // hashCode and equals handle that.
        Intrinsics.checkNotNullParameter(reportLevelAfter, "reportLevelAfter");
        this.reportLevelBefore = reportLevelBefore;
        this.sinceVersion = sinceVersion;
        this.reportLevelAfter = reportLevelAfter;
    }

    @Override
    public final int hashCode() {
        // The hash is ((before * 31) + since) * 31 + after, where a null before counts as 0.
        int v = (this.reportLevelBefore == null ? 0 : this.reportLevelBefore.hashCode()) * 31;
        KotlinVersion since = this.sinceVersion;
        // A null version adds 0; only the version field of KotlinVersion feeds the hash.
        return this.reportLevelAfter.hashCode() + (v + (since == null ? 0 : since.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder h = new StringBuilder("JavaNullabilityAnnotationsStatus(reportLevelBefore=");
        h.append(this.reportLevelBefore);
        h.append(", sinceVersion=");
        h.append(this.sinceVersion);
        h.append(", reportLevelAfter=");
        h.append(this.reportLevelAfter);
        h.append(')');
        return h.toString();
    }

    public JavaNullabilityAnnotationsStatus(ReportLevel reportLevelBefore, int i) {
        // Bit 2 picks version 1.0.0 instead of null, and bit 4 copies reportLevelBefore into
        // reportLevelAfter; other bits are ignored.
        this(reportLevelBefore, (i & 2) != 0 ? new KotlinVersion(1, 0, 0) : null, (i & 4) != 0 ? reportLevelBefore : null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JavaNullabilityAnnotationsStatus)) {
            return false;
        }
        JavaNullabilityAnnotationsStatus javaNullabilityAnnotationsStatus = (JavaNullabilityAnnotationsStatus) other;
        // ReportLevel values are compared by identity and the version with null-safe equality, the
        // same three fields that hashCode mixes.
        if (this.reportLevelBefore != javaNullabilityAnnotationsStatus.reportLevelBefore || !Intrinsics.areEqual(this.sinceVersion, javaNullabilityAnnotationsStatus.sinceVersion) || this.reportLevelAfter != javaNullabilityAnnotationsStatus.reportLevelAfter) {
            return false;
        }
        return true;
    }
}
