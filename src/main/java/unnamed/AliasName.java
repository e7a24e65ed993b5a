/*
 * Runtime-retained annotation on fields or methods naming the aliased element, plus optional
 * alternate names that default to empty.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface AliasName {

    /**
     * Element name being aliased.
     */
    String value();

    String[] alternate() default {};
}
