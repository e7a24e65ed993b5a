/*
 * Lookup contract that reports whether a class has an adapter and returns that adapter.
 */
package unnamed;

public interface ClassAdapterLookup
{
    boolean hasAdapter(final Class<?> p0);
    
    ClassAdapter getAdapterFor(final Class<?> p0);
}
