package unnamed;

/**
 * The Owner that ViewHeightUpdater expects to be handed.
 */
public class OwnerImpl implements Owner {
}
