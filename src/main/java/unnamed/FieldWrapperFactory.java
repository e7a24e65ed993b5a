package unnamed;

import java.lang.reflect.Field;

/**
 * Function reference to FieldWrapper's one-argument constructor; getSignature returns its JVM
 * descriptor taking a Field.
 */
public final class FieldWrapperFactory extends ReflectiveFunction implements ContextFactory {
   public static final FieldWrapperFactory INSTANCE = new FieldWrapperFactory();

   public FieldWrapperFactory() {
      super(1);
   }

   @Override
   public final ClassInfo getOwner() {
      return Reflection.getOrCreateKotlinClass(FieldWrapper.class);
   }

   @Override
   public final String getSignature() {
      return "<init>(Ljava/lang/reflect/Field;)V";
   }

   @Override
   public final String getName() {
      return "<init>";
   }

   @Override
   public final Object invoke(Object p1) {
      Field field = (Field)p1;
      // A null Field fails here rather than inside FieldWrapper.
      Intrinsics.checkNotNullParameter(field, "p0");
      return new FieldWrapper(field);
   }
}
