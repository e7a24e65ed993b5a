package unnamed;

/**
 * AppAction with no state or behaviour of its own.
 */
public final class IntentAction implements AppAction {}
