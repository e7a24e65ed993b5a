/*
 * A runnable that passes one stored list position to the owner's position listener when it runs.
 */
package unnamed;

public final class ProgressNotifier implements Runnable {
    public final BindingAdapters2 owner;
    public final int position;

    @Override
    public final void run() {
        BindingAdapters2 adapter = this.owner;
        int positionInList = this.position;
        // The owner must be a ListHost.Adapter, or the cast throws. If no listener is set, the
        // position is silently dropped.
        PositionEvents.Listener listener = ((ListHost.Adapter)adapter).positionListener;
        if(listener != null)
            listener.onPosition(positionInList);
    }

    public ProgressNotifier(BindingAdapters2 adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }
}
