/*
 * One-method Java interface, so Kotlin callers can pass a lambda.
 */
package unnamed;

/**
 * Takes the values that ValueCallback hands on.
 */
public interface ValueSink {
    void accept(Object value);
}
