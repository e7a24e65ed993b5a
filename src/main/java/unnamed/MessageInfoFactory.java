/*
 * Supplies message info for classes that extend GeneratedMessage2. hasAdapter tests the subtype
 * relation, and getAdapterFor asks the class's default instance to build its message info.
 */
package unnamed;

public final class MessageInfoFactory implements ClassAdapterLookup {
  public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

  @Override
  public boolean hasAdapter(Class<?> paramClass) {
    return GeneratedMessage2.class.isAssignableFrom(paramClass);
  }

  @Override
  public MessageLite getAdapterFor(Class<?> paramClass) {
    // Non-message classes are rejected with IllegalArgumentException before any reflective work.
    if (!GeneratedMessage2.class.isAssignableFrom(paramClass)) {
      throw new IllegalArgumentException("Unsupported message type: " + paramClass.getName());
    }
    try {
      Class<? extends GeneratedMessage2> protoMessageClass =
        paramClass.asSubclass(GeneratedMessage2.class);
      return (MessageLite) GeneratedMessage2.getDefaultInstance(protoMessageClass).dynamicMethod(
        GeneratedMessage2.Method.BUILD_MESSAGE_INFO);
    } catch (Exception e) {
      // Any failure during the lookup is rethrown unchecked, with the class name in the message.
      throw new RuntimeException("Unable to get message info for " + paramClass.getName(), e);
    }
  }
}
