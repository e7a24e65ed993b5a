package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public abstract class AbstractTransferSource implements ByteSource
{
    /**
     * Always equal to listeners.size(), because it only grows with add. The notify loops use it as
     * their bound.
     */
    public int listenerCount;
    public SourceSpec spec;
    public final boolean isNetwork;
    public final ArrayList<TransferObserver> listeners;

    public AbstractTransferSource(final boolean isNetwork) {
        this.isNetwork = isNetwork;
        this.listeners = new ArrayList<>(1);
    }

    @Override
    public final void addTransferObserver(final TransferObserver obj) {
        Objects.requireNonNull(obj);
        // A repeated observer is ignored, so each observer gets each event once.
        if (!this.listeners.contains(obj)) {
            this.listeners.add(obj);
            ++this.listenerCount;
        }
    }

    @Override
    public Map getResponseHeaders() {
        return Collections.emptyMap();
    }

    public final void bytesTransferred(final int n) {
        final SourceSpec spec = this.spec;
        final int sdkVersion = CrcTable.sdkVersion;
        for (int i = 0; i < this.listenerCount; ++i) {
            this.listeners.get(i).onBytesTransferred(spec, this.isNetwork, n);
        }
    }

    public final void transferEnded() {
        final SourceSpec spec = this.spec;
        final int sdkVersion = CrcTable.sdkVersion;
        for (int i = 0; i < this.listenerCount; ++i) {
            this.listeners.get(i).onTransferEnd(spec, this.isNetwork);
        }
        // Cleared after the end event. A bytesTransferred call before the next transferStarted
        // reports a null spec.
        this.spec = null;
    }

    /**
     * The spec argument is neither stored nor passed on; observers get no arguments here.
     */
    public final void transferInitializing(final SourceSpec spec) {
        for (int i = 0; i < this.listenerCount; ++i) {
            this.listeners.get(i).onTransferInitializing();
        }
    }

    public final void transferStarted(final SourceSpec spec) {
        // Stored before notifying, so later byte and end events report the same spec.
        this.spec = spec;
        for (int i = 0; i < this.listenerCount; ++i) {
            this.listeners.get(i).onTransferStart(spec, this.isNetwork);
        }
    }
}
