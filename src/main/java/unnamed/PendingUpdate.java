/*
 * Transition listener that asks FragmentTransitionSupport to replace targets when a transition
 * starts, once for each stored entry that is non-null, with that entry's item list. It removes
 * itself when the transition ends.
 */
package unnamed;

import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import java.util.ArrayList;

public final class PendingUpdate extends TransitionListenerAdapter {
    public final FragmentTransitionSupport owner;
    public final Object firstEntry;
    public final ArrayList firstItems;
    public final Object secondEntry;
    public final ArrayList secondItems;
    public final Object thirdEntry;
    public final ArrayList thirdItems;

    public PendingUpdate(FragmentTransitionSupport owner, Object stackEntry0, ArrayList updates0, Object stackEntry1, ArrayList updates1) {
        this.owner = owner;
        firstEntry = stackEntry0;
        firstItems = updates0;
        // This constructor always leaves the middle slot null, so onTransitionStart acts only on
        // the first and third entries.
        secondEntry = null;
        secondItems = null;
        thirdEntry = stackEntry1;
        thirdItems = updates1;
    }

    @Override
    public final void onTransitionEnd(Transition source) {
        // Removing the listener here stops a reused Transition from calling it again on later
        // runs.
        source.removeListener(this);
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        Object stackEntry3 = firstEntry;
        if (stackEntry3 != null) {
            owner.replaceTargets(stackEntry3, firstItems, null);
        }
        Object stackEntry2 = secondEntry;
        if (stackEntry2 != null) {
            owner.replaceTargets(stackEntry2, secondItems, null);
        }
        Object stackEntry = thirdEntry;
        if (stackEntry != null) {
            owner.replaceTargets(stackEntry, thirdItems, null);
        }
    }
}
