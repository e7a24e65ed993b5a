/*
 * Contract for adding and removing listeners that receive a boolean.
 */
package unnamed;

public interface MediaCallbacks {
    void addListener(Listener listener);

    void removeListener(Listener listener);

    public interface Listener {
        void onChanged(boolean value);
    }
}
