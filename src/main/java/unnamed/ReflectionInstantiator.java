package unnamed;

import java.lang.reflect.Method;

/**
 * Creates instances by invoking a static allocation method obtained through reflection.
 */
public final class ReflectionInstantiator extends TypeAccess {

    public final Method method;

    public ReflectionInstantiator(Method method) {
        this.method = method;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <T> T newInstance(Class<T> clazz) throws Exception {
        checkAccessible(clazz);
        return (T) method.invoke(null, clazz, Object.class);
    }
}
