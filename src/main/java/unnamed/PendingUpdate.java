package unnamed;

import java.util.ArrayList;

/**
 * Deferred target updates for up to three entries, applied in order.
 */
public final class PendingUpdate extends Change {
    public final ChangeOwner owner;
    public final Object firstEntry;
    public final ArrayList firstItems;
    public final Object secondEntry;
    public final ArrayList secondItems;
    public final Object thirdEntry;
    public final ArrayList thirdItems;

    public PendingUpdate(ChangeOwner owner, Object stackEntry0, ArrayList updates0, Object stackEntry1, ArrayList updates1) {
        this.owner = owner;
        firstEntry = stackEntry0;
        firstItems = updates0;
        // This constructor always leaves the second slot empty, so apply() skips it.
        secondEntry = null;
        secondItems = null;
        thirdEntry = stackEntry1;
        thirdItems = updates1;
    }

    @Override
    public final void onChangeEnd(ChangeSource source) {
        // Stops listening once a change ends, so the update is not applied again.
        source.removeListener(this);
    }

    @Override
    public final void apply() {
        Object stackEntry3 = firstEntry;
        if (stackEntry3 != null) {
            // Entries that are null are skipped.
            owner.updateTargets(stackEntry3, firstItems, null);
        }
        Object stackEntry2 = secondEntry;
        if (stackEntry2 != null) {
            owner.updateTargets(stackEntry2, secondItems, null);
        }
        Object stackEntry = thirdEntry;
        if (stackEntry != null) {
            owner.updateTargets(stackEntry, thirdItems, null);
        }
    }
}
