/*
 * Shared bookkeeping for a media source that several callers use on one looper. Every prepared
 * caller is kept in eventListeners, and the active ones are kept in enabledListeners. The first
 * prepareSource call binds the looper and starts the subclass through prepareSourceInternal. Once
 * the subclass publishes a timeline through refreshSource, every prepared caller is told, and
 * later callers get it at once. onEnabled and onDisabled fire only when the enabled set goes
 * between empty and non-empty, and releasing the last caller resets all state and calls
 * releaseSourceInternal.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

public abstract class BaseMediaSource implements MediaSource2 {
    /**
     * Every caller that has prepared and not yet released; refreshSource notifies each of them.
     */
    public final ArrayList<MediaSource2.SourceCaller> eventListeners;
    /**
     * Callers currently enabled; as a set, adding the same caller twice has no effect.
     */
    public final HashSet<MediaSource2.SourceCaller> enabledListeners;
    public final SourceEventListener.Dispatcher eventDispatcher;
    public final DrmEventListener.Dispatcher drmDispatcher;
    /**
     * Last timeline passed to refreshSource; null until then and again after the last release.
     */
    public Timeline timeline;
    /**
     * Looper of the first prepareSource call; null means the source is not prepared.
     */
    public Looper looper;
    public PlayerInfo playerInfo;

    @Override
    public final void addEventListener(Handler handler, SourceEventListener eventListener) {
        SourceEventListener.Dispatcher dispatcher = eventDispatcher;
        Objects.requireNonNull(dispatcher);

        dispatcher.registrations.add(new SourceEventListener.Dispatcher.Registration(handler, eventListener));
    }

    @Override
    public final void removeEventListener(final SourceEventListener eventListener) {
        SourceEventListener.Dispatcher dispatcher = this.eventDispatcher;
        Iterator iterator = dispatcher.registrations.iterator();

        while (iterator.hasNext()) {
            SourceEventListener.Dispatcher.Registration registration = ((SourceEventListener.Dispatcher.Registration) iterator.next());
            if (registration.listener == eventListener) {
                dispatcher.registrations.remove(registration);
            }
        }
    }

    @Override
    public final void addDrmEventListener(Handler handler, DrmEventListener eventListener) {
        DrmEventListener.Dispatcher dispatcher = this.drmDispatcher;
        Objects.requireNonNull(dispatcher);

        dispatcher.registrations.add(new DrmEventListener.Dispatcher.Registration(handler, eventListener));
    }

    @Override
    public final void prepareSource(MediaSource2.SourceCaller listener, TransferListener mediaTransferListener, PlayerInfo playerInfo) {
        Looper looper = Looper.myLooper();
        Looper looper2 = this.looper;
        // Every prepare call must come from the looper that first prepared the source.
        MathUtils.checkState(looper2 == null || looper2 == looper);
        this.playerInfo = playerInfo;
        Timeline timeline = this.timeline;
        this.eventListeners.add(listener);

        // The first caller starts the subclass. A later caller is enabled and refreshed right away
        // only if a timeline already exists; otherwise it waits for refreshSource.
        if(this.looper == null) {
            this.looper = looper;
            this.enabledListeners.add(listener);
            this.prepareSourceInternal(mediaTransferListener);
        } else if(timeline != null) {
            this.enableSource(listener);
            listener.onSourceRefreshed(this, timeline);
        }
    }

    @Override
    public final void removeDrmEventListener(final DrmEventListener eventListener) {
        DrmEventListener.Dispatcher dispatcher = this.drmDispatcher;
        Iterator iterator = dispatcher.registrations.iterator();

        while (iterator.hasNext()) {
            DrmEventListener.Dispatcher.Registration registration = ((DrmEventListener.Dispatcher.Registration) iterator.next());
            if (registration.listener == eventListener) {
                dispatcher.registrations.remove(registration);
            }
        }
    }

    @Override
    public final void disableSource(MediaSource2.SourceCaller listener) {
        // onDisabled fires only on the change from some enabled callers to none, so removing a
        // caller that was never enabled changes nothing.
        boolean wasEnabled = !this.enabledListeners.isEmpty();
        this.enabledListeners.remove(listener);
        if(wasEnabled && this.enabledListeners.isEmpty()) {
            this.onDisabled();
        }
    }

    @Override
    public final void releaseSource(MediaSource2.SourceCaller listener) {
        this.eventListeners.remove(listener);
        // When the last caller is gone, state is cleared directly, so onDisabled is not called on
        // this path before releaseSourceInternal.
        if(this.eventListeners.isEmpty()) {
            this.looper = null;
            this.timeline = null;
            this.playerInfo = null;
            this.enabledListeners.clear();
            this.releaseSourceInternal();
        } else {
            this.disableSource(listener);
        }
    }

    public final SourceEventListener.Dispatcher createEventDispatcher(MediaSource2.PeriodId periodId) {
        // Dispatchers made here always carry window index 0 and a time offset of 0.
        int windowIndex = 0;
        long timeOffset = 0L;
        return this.eventDispatcher.forPeriod(windowIndex, periodId, timeOffset);
    }

    public final DrmEventListener.Dispatcher createDrmEventDispatcher(MediaSource2.PeriodId periodId) {
        return this.drmDispatcher.forPeriod(0, periodId);
    }

    @Override
    public final void enableSource(MediaSource2.SourceCaller listener) {
        // Enabling before any prepareSource has bound a looper throws.
        if(this.looper == null) {
            throw new NullPointerException();
        } else {
            boolean wasEmpty = this.enabledListeners.isEmpty();
            this.enabledListeners.add(listener);
            // onEnabled runs only when the first caller joins an empty set.
            if(wasEmpty) {
                this.onEnabled();
            }

        }
    }

    public void onEnabled() {
    }

    public void onDisabled() {
    }

    public final void refreshSource(Timeline timeline) {
        this.timeline = timeline;
        Iterator<MediaSource2.SourceCaller> iterator = this.eventListeners.iterator();

        while(iterator.hasNext()) {
            MediaSource2.SourceCaller caller = iterator.next();
            caller.onSourceRefreshed(this, timeline);
        }
    }

    @Override
    public boolean isSingleWindow() {
        return true;
    }

    @Override
    public Timeline getInitialTimeline() {
        return null;
    }

    public abstract void prepareSourceInternal(TransferListener mediaTransferListener);

    public abstract void releaseSourceInternal();

    public BaseMediaSource() {
        this.eventListeners = new ArrayList(1);
        this.enabledListeners = new HashSet(1);
        this.eventDispatcher = new SourceEventListener.Dispatcher();
        this.drmDispatcher = new DrmEventListener.Dispatcher();
    }
}
