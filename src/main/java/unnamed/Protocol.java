/*
 * Enumerates connection protocols, each tied to the exact identifier string that toString returns.
 * The static parser maps such a string back to its constant, so parsing any constant's toString
 * yields that same constant.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public enum Protocol {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    SPDY_3("spdy/3.1"),
    HTTP_2("h2"),
    H2_PRIOR_KNOWLEDGE("h2_prior_knowledge"),
    QUIC("quic");

    /**
     * Identifier string used both by toString and by the parser's lookup.
     */
    public final String protocol;

    Protocol(String protocol) {
        this.protocol = protocol;
    }

    public static final ProtocolParser parser = new ProtocolParser();

    @Override
    public final String toString() {
        return protocol;
    }

    public static final class ProtocolParser {

        /**
         * Matching is exact and case-sensitive: "h2" gives HTTP_2, but "H2" or null throws
         * IOException, whose message includes the rejected value.
         */
        public final Protocol parse(String protocol) throws IOException {
            if (Intrinsics.areEqual(protocol, "http/1.0"))
                return Protocol.HTTP_1_0;
            else if (Intrinsics.areEqual(protocol, "http/1.1"))
                return Protocol.HTTP_1_1;
            else if (Intrinsics.areEqual(protocol, "h2_prior_knowledge"))
                return Protocol.H2_PRIOR_KNOWLEDGE;
            else if (Intrinsics.areEqual(protocol, "h2"))
                return Protocol.HTTP_2;
            else if (Intrinsics.areEqual(protocol, "spdy/3.1"))
                return Protocol.SPDY_3;
            else if (Intrinsics.areEqual(protocol, "quic"))
                return Protocol.QUIC;
            else
                throw new IOException("Unexpected protocol: " + protocol);
        }
    }
}
