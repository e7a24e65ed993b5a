package unnamed;

import com.google.firebase.events.Event;

/**
 * Receives dispatched events.
 */
public interface EventDispatcher {

    /**
     * Dispatches the given event.
     *
     * @param event the event to dispatch
     */
    void dispatch(Event event);
}
