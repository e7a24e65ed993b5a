/*
 * Integer ids that name data-binding variables; the bindings here accept only id 6, viewModel, in
 * setVariable.
 */
package unnamed;

/**
 * The data-binding variable ids of the app's layouts (normally generated as BR).
 */
public class BR {
    public static final int _all = 0;
    public static final int background = 1;
    public static final int contentView = 2;
    public static final int headerViewModel = 3;
    public static final int props = 4;
    public static final int theme = 5;
    public static final int viewModel = 6;
}
