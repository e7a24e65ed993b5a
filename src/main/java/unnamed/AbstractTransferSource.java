/*
 * Base for ExoPlayer data sources that fans transfer events out to registered TransferListeners,
 * tagging each event with the fixed isNetwork flag. The expected sequence is transferInitializing,
 * then transferStarted, which stores the DataSpec, then bytesTransferred as data arrives, and
 * finally transferEnded, which reports that same spec and then clears it. Because spec starts as
 * null and is cleared at the end, bytesTransferred or transferEnded called outside a started
 * transfer report a null spec.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public abstract class AbstractTransferSource implements DataSource
{
    /**
     * Counts the listeners added; every notify loop stops at this count rather than at the list
     * size.
     */
    public int listenerCount;
    public DataSpec spec;
    public final boolean isNetwork;
    public final ArrayList<TransferListener> listeners;

    public AbstractTransferSource(final boolean isNetwork) {
        this.isNetwork = isNetwork;
        this.listeners = new ArrayList<>(1);
    }

    @Override
    public final void addTransferListener(final TransferListener obj) {
        Objects.requireNonNull(obj);
        // A listener already present is neither added nor counted again, so it is notified once
        // per event.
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
        final DataSpec spec = this.spec;
        final int sdkVersion = Util.SDK_INT;
        for (int i = 0; i < this.listenerCount; ++i) {
            this.listeners.get(i).onBytesTransferred(this, spec, this.isNetwork, n);
        }
    }

    public final void transferEnded() {
        final DataSpec spec = this.spec;
        final int sdkVersion = Util.SDK_INT;
        for (int i = 0; i < this.listenerCount; ++i) {
            this.listeners.get(i).onTransferEnd(this, spec, this.isNetwork);
        }
        // Clearing the spec ends the transfer, so a later bytesTransferred without a new
        // transferStarted reports null.
        this.spec = null;
    }

    /**
     * The spec argument is not stored, only passed on.
     */
    public final void transferInitializing(final DataSpec spec) {
        for (int i = 0; i < this.listenerCount; ++i) {
            this.listeners.get(i).onTransferInitializing(this, spec, this.isNetwork);
        }
    }

    public final void transferStarted(final DataSpec spec) {
        // Stored so that bytesTransferred and transferEnded can report the spec of the current
        // transfer.
        this.spec = spec;
        for (int i = 0; i < this.listenerCount; ++i) {
            this.listeners.get(i).onTransferStart(this, spec, this.isNetwork);
        }
    }
}
