package unnamed;

import java.util.List;

public interface NodeChangeListener {
    public <T> void notifyChanged(T node, ColorFilterProvider provider);

    public void onNodeMoved(StringPair node, int index, List<StringPair> siblings, StringPair parent);
}
