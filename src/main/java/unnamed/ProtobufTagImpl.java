/*
 * Runtime implementation of the Protobuf annotation that holds only a tag, with the integer
 * encoding fixed at DEFAULT. equals, hashCode and toString all vary with the tag alone, so two
 * instances with the same tag behave the same as map keys.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class ProtobufTagImpl implements Protobuf {
    public final int tag;

    public ProtobufTagImpl(int tag) {
        this.tag = tag;
    }

    @Override
    public final Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another ProtobufTagImpl can be equal, never a different Protobuf implementation.
        if (!(o instanceof ProtobufTagImpl)) {
            return false;
        }
        ProtobufTagImpl other = (ProtobufTagImpl) o;
        return this.tag == other.tag && Protobuf.IntEncoding.DEFAULT.equals(Protobuf.IntEncoding.DEFAULT);
    }

    @Override
    public final int hashCode() {
        return (this.tag ^ 0xde0d66) + (Protobuf.IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + Protobuf.IntEncoding.DEFAULT + ')';
    }
}
