/*
 * Implements the Protobuf annotation as a plain object holding a tag, so a value can be built in
 * code; its intEncoding is always IntEncoding.DEFAULT.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class ProtobufAnnotation implements Protobuf {

    public final int tag;

    /**
     * Reports Protobuf as its annotation type.
     */
    public final Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Protobuf)) {
            return false;
        }
        Protobuf protobuf = (Protobuf) obj;
        // Any other Protobuf implementation is not treated as equal.
        if (!(protobuf instanceof ProtobufAnnotation)) {
            return false;
        }
        ProtobufAnnotation other = (ProtobufAnnotation) protobuf;
        // Two instances are equal exactly when their tags match.
        return this.tag == other.tag && IntEncoding.DEFAULT.equals(IntEncoding.DEFAULT);
    }

    public final int hashCode() {
        return (IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e) + (this.tag ^ 14552422);
    }

    /**
     * Renders the annotation's qualified name with the tag and the fixed encoding.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("@com.google.firebase.encoders.proto.Protobuf(tag=");
        sb.append(this.tag);
        sb.append("intEncoding=");
        sb.append(IntEncoding.DEFAULT);
        sb.append(")");
        return sb.toString();
    }

    public ProtobufAnnotation(int tag) {
        this.tag = tag;
    }
}
