/*
 * Message contract: cloneable request and body options, an int code, a cached ByteString, and
 * serialization to a CodedOutputStream.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public interface MessageInfo2 extends SettingsProvider {

    interface ChunkOptions extends SettingsProvider, Cloneable {
    }

    ChunkOptions request();

    int code();

    ChunkOptions body();

    ByteString cache();

    void write(CodedOutputStream output) throws IOException;
}
