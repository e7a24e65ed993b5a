/*
 * Exposes one shared DefaultProvider instance as a constant.
 */
package unnamed;

public interface Defaults {

    public static final DefaultProvider DEFAULT = new DefaultProvider();
}
