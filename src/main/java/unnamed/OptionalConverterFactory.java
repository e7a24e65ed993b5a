/*
 * Retrofit converter factory for response types declared as Optional<T>: it asks Retrofit for the
 * next converter that handles T and wraps each converted body with Optional.ofNullable, so a null
 * result becomes Optional.empty().
 */
package unnamed;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

import java.util.Optional;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@IgnoreJRERequirement
public final class OptionalConverterFactory extends Converter.Factory {
    /**
     * Single shared instance; the factory holds no state.
     */
    public static final OptionalConverterFactory INSTANCE = new OptionalConverterFactory();

    @Override
    @Nullable
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        if (getRawType(type) != Optional.class) {
            // Returning null tells Retrofit this factory does not handle the type, so other
            // factories are tried.
            return null;
        }
        // For Optional<? extends Foo> the upper bound Foo is what the delegate converter is looked
        // up for.
        return new OptionalBodyConverter(retrofit.responseBodyConverter(getParameterUpperBound(0, (ParameterizedType) type), annotationArr));
    }

    @IgnoreJRERequirement
    public static final class OptionalBodyConverter<T> implements Converter {
        public final Converter<ResponseBody, T> delegate;

        public OptionalBodyConverter(Converter<ResponseBody, T> converter) {
            this.delegate = converter;
        }

        @Override
        public final Object convert(Object obj) throws IOException {
            ResponseBody responseBody = (ResponseBody) obj;
            return Optional.ofNullable(this.delegate.convert(responseBody));
        }
    }
}
