package unnamed;

/**
 * Declares no members of its own. Only the DataKey type is provided.
 */
public final class NoOpDisposable implements DataKey {}
