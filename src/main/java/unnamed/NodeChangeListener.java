/*
 * Receives a node's value-callback change and a key path's move to an index among siblings under a
 * parent.
 */
package unnamed;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

public interface NodeChangeListener {
    public <T> void notifyChanged(T node, LottieValueCallback provider);

    public void onNodeMoved(KeyPath node, int index, List<KeyPath> siblings, KeyPath parent);
}
