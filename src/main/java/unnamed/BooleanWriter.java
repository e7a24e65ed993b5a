/*
 * Stateless encoder that unboxes a Boolean and writes it through ValueWriter.add. The shared
 * INSTANCE serves every call.
 */
package unnamed;

import java.io.IOException;

public final class BooleanWriter implements ValueEncoder {
    public static final BooleanWriter INSTANCE = new BooleanWriter();

    @Override
    public final void encode(Object data, Object writer) throws IOException {
        ((ValueWriter) writer).add(((Boolean) data).booleanValue());
    }
}
