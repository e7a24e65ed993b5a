/*
 * Converter factory whose two methods both ask retrofit.b for an adapter of the requested type
 * wrapped in ub4, then pair it with retrofit in pa1 or qa1; annotations and owner are ignored.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class ConverterFactoryAdapter extends p70.a {

    public final na1 retrofit;

    public ConverterFactoryAdapter(na1 retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final p70 a(Type type, Annotation[] annotations) {
        u94<?> adapter = retrofit.b(new ub4(type));
        return new pa1(retrofit, adapter);
    }

    @Override
    public final p70<nb3, ?> b(Type type, Annotation[] annotations, zb3 owner) {
        u94<?> adapter = retrofit.b(new ub4(type));
        return new qa1(retrofit, adapter);
    }
}
