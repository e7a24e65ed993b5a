/*
 * Kotlin function reference to ReflectJavaField's constructor. Invoke wraps a
 * java.lang.reflect.Field in a new ReflectJavaField, while the owner, name and JVM signature
 * methods describe that constructor to Kotlin reflection.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaField;

import java.lang.reflect.Field;

public final class FieldWrapperFactory extends FunctionReference implements Function1 {
   public static final FieldWrapperFactory INSTANCE = new FieldWrapperFactory();

   public FieldWrapperFactory() {
      super(1);
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(ReflectJavaField.class);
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
      // Throws on a null field; a non-Field argument has already failed at the cast.
      Intrinsics.checkNotNullParameter(field, "p0");
      return new ReflectJavaField(field);
   }
}
