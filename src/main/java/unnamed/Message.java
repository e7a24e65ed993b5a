package unnamed;

import java.io.IOException;

public interface Message extends MessageOrBuilder {
   Builder newBuilderForType();

   int getSerializedSize();

   Builder toBuilder();

   void writeTo(OutputSink output) throws IOException;

   public interface Builder extends Cloneable, MessageOrBuilder {
      Message build();

      Builder mergeFrom(InputSource input, ExtensionRegistry extensionRegistry) throws IOException;
   }
}
