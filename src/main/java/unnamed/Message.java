/*
 * Message contract on top of protobuf-lite: a message reports its serialized size and writes
 * itself to a coded stream, while its Builder merges parsed input and builds a new message.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;

public interface Message extends MessageLiteOrBuilder {
   Builder newBuilderForType();

   int getSerializedSize();

   Builder toBuilder();

   void writeTo(CodedOutputStream output) throws IOException;

   public interface Builder extends Cloneable, MessageLiteOrBuilder {
      Message build();

      Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException;
   }
}
