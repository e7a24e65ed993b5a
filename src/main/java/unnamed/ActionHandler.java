/*
 * One shared ActionHandler instance, DEFAULT; the class holds no state and no behaviour.
 */
package unnamed;

/**
 * The action of a player's extra control; DEFAULT is the plain one.
 */
public final class ActionHandler {
    public static final ActionHandler DEFAULT = new ActionHandler();
}
