/*
 * Value operations on T for generic code: create, copy, release, test for empty, compare, hash,
 * measure, and read or write through ValueInput and ValueOutput.
 */
package unnamed;

import java.io.IOException;

abstract public interface ValueCodec<T> {
    public void copyInto(T source, T target);

    public void release(T value);

    public boolean isEmpty(T value);

    public boolean isEqual(T value1, T value2);

    public int hashOf(T value);

    public T create();

    public int sizeOf(T value);

    public void readFrom(T value, ValueInput input) throws IOException;

    public void writeTo(T value, ValueOutput output, ValueScope scope) throws IOException;
}
