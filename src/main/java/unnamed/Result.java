/*
 * Represents a failed outcome as a Failure wrapping a non-null exception; exceptionOrNull pulls
 * that exception out of any value.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Result<T> implements Serializable {

    public static final class Failure implements Serializable {
        public final Throwable exception;

        /**
         * A null exception is rejected at construction, so hashCode can call the exception
         * directly.
         */
        public Failure(Throwable th) {
            Intrinsics.checkNotNullParameter(th, "exception");
            this.exception = th;
        }

        @Override
        public final boolean equals(Object obj) {
            return (obj instanceof Failure) && Intrinsics.areEqual(this.exception, ((Failure) obj).exception);
        }

        @Override
        public final int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Failure(");
            builder.append(this.exception);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Returns the wrapped exception only for a Failure; any other value, including null, gives
     * null.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        Failure failure;
        if (obj instanceof Failure) {
            failure = (Failure) obj;
        } else {
            failure = null;
        }
        if (failure != null) {
            return failure.exception;
        }
        return null;
    }
}
