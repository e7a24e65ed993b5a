package unnamed;

import java.io.IOException;

public interface MessageInfo2 extends SettingsProvider {

    interface ChunkOptions extends SettingsProvider, Cloneable {
    }

    ChunkOptions request();

    int code();

    ChunkOptions body();

    ByteString cache();

    /**
     * Serializes this message to output; write failures surface as IOException.
     */
    void write(CodedOutput output) throws IOException;
}
