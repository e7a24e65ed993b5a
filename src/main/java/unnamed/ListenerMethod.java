package unnamed;

public abstract class ListenerMethod<A, L>
{
    public ListenerMethod(final ListenerHandle.Key<L> key) {
    }
}
