/*
 * Prepares outgoing events for a transport. record stamps the event with this recorder's session
 * id, wraps it with a priority chosen from state, and schedules it on the transport if one is set.
 * The session id is a random UUID fixed for the life of the instance.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;

import org.checkerframework.dataflow.qual.Pure;

public final class EventRecorder {
    /**
     * Starts at 1, which record maps to VERY_LOW priority; a value of 2 maps to DEFAULT.
     */
    public int state = 1;
    public final StoreProvider store;
    public final SettingsProvider settings;
    public final SessionRegistry clock;
    public final String sessionId = UUID.randomUUID().toString();
    public Transport listener;

    @Pure
    public final void record(EventProto event, int eventCode) {
        EventProtoBuilder builder = EventProto.newBuilder(event);
        String sessionId = this.sessionId;
        builder.copyOnWrite();
        EventProto.setSessionId((EventProto) builder.instance, sessionId);
        String clientSessionId = this.sessionId;
        builder.copyOnWrite();
        EventProto.setClientSessionId((EventProto) builder.instance, clientSessionId);
        EventProto event_payload = (EventProto) builder.build();
        TransportEvent transportEvent;
        int state = this.state;
        if (state != 0) {
            int ordinal = state - 1;
            if (ordinal == 0) {
                // The transport key is one less than the event code; for example, eventCode 5 is
                // sent as 4.
                transportEvent = new TransportEvent<>(Integer.valueOf(eventCode - 1), event_payload, Priority.VERY_LOW);
            } else {
                transportEvent = ordinal != 1 ? null : new TransportEvent<>(Integer.valueOf(eventCode - 1), event_payload, Priority.DEFAULT);
            }
            Checks.checkNotNull(transportEvent);
            Transport listener = this.listener;
            // With no transport attached, the event is built and then dropped without error.
            if (listener != null) {
                ((TransportImpl) listener).schedule(transportEvent, VariantFactory.VARIANT_0);
                return;
            }
            return;
        }
        throw null;
    }

    public EventRecorder(Context context, RecorderConfig config, SettingsProvider settings, StoreProvider store, SessionRegistry clock) {
        this.settings = settings;
        this.store = store;
        this.clock = clock;
    }
}
