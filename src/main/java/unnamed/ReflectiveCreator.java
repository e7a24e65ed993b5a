/*
 * Creates instances by invoking a static Method with the target class and the stored modifiers,
 * after TypeAccess.assertInstantiable checks the type; the result is cast to T without a check.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveCreator extends TypeAccess {

    public final Method method;

    public final int modifiers;

    public ReflectiveCreator(Method constructor, int modifiers) {
        this.method = constructor;
        this.modifiers = modifiers;
    }

    @Override
    public final <T> T newInstance(Class<T> type) throws Exception {
        TypeAccess.assertInstantiable(type);
        return (T) method.invoke(null, new Object[]{type, modifiers});
    }
}
