package unnamed;

public final class DisposeCallback implements Callbacks.Callback
{
    public final Project.ProjectBuilder listener;
    public final OwnerState owner;
    public final int position;
    
    @Override
    public final void invoke(final Object o) {
        ((Project)o).onDisposed();
    }
    
    public DisposeCallback(final Project.ProjectBuilder listener, final OwnerState owner, final int position) {
        this.listener = listener;
        this.owner = owner;
        this.position = position;
    }
}
