/*
 * Abstract base whose constructor accepts a listener key but stores nothing from it.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;

public abstract class ListenerMethod<A, L>
{
    public ListenerMethod(final ListenerHolder.ListenerKey<L> key) {
    }
}
