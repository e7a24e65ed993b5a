package unnamed;

import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * No-argument function that builds and commits a replace transaction for one fragment, optionally
 * adding it to the back stack and attaching one shared element.
 */
public final class SharedElementTransaction extends ArityLambda implements NoArgFunction {
   public final boolean addToBackStack;
   public final int containerId;
   public final FragmentBase fragment;
   public final FragmentManager fragmentManager;
   public final ValuePair<View, String> sharedElements;
   public final String tag;

   @Override
   public Object invoke() {
         FragmentManager manager = this.fragmentManager;
         int containerViewId = this.containerId;
         FragmentBase fragment = this.fragment;
         String tag = this.tag;
         boolean addToBackStack = this.addToBackStack;
         ValuePair<View, String> sharedElement = this.sharedElements;
         BackStackRecord transaction = new BackStackRecord(manager);
         // A zero container id throws IllegalArgumentException before any operation is added.
         if (containerViewId != 0) {
            // Opcode 2 replaces the fragments in the container.
            transaction.doAddOp(containerViewId, fragment, tag, 2);
            if (addToBackStack) {
               // Throws IllegalStateException when the transaction disallows the back stack;
               // otherwise the entry is added without a name.
               if (transaction.mAllowAddToBackStack) {
                  transaction.mAddToBackStack = true;
                  transaction.mName = null;
               } else {
                  throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
               }
            }

            if (sharedElement != null) {
               View sharedView = sharedElement.first;
               String targetName = sharedElement.second;
               TransitionImpl transitionImpl = FragmentTransitions.platformImpl;
               WeakHashMap<View, ViewPropertyAnimation> animators = ViewTagCompat.animatorMap;
               // The shared view must carry a transition name, or IllegalArgumentException is
               // thrown.
               String sourceName = ViewTagCompat.Api21Impl.getTransitionName(sharedView);
               if (sourceName == null) {
                  throw new IllegalArgumentException("Unique transitionNames are required for all sharedElements");
               }

               // Both lists are created together, so the target list is non-null whenever the
               // source list is. A repeated source or target name throws IllegalArgumentException.
               if (transaction.mSharedElementSourceNames == null) {
                  transaction.mSharedElementSourceNames = new ArrayList<>();
                  transaction.mSharedElementTargetNames = new ArrayList<>();
               } else {
                  if (transaction.mSharedElementTargetNames.contains(targetName)) {
                     throw new IllegalArgumentException(Strings.concat("A shared element with the target name '", targetName, "' has already been added to the transaction."));
                  }

                  if (transaction.mSharedElementSourceNames.contains(sourceName)) {
                     throw new IllegalArgumentException(Strings.concat("A shared element with the source name '", sourceName, "' has already been added to the transaction."));
                  }
               }

               transaction.mSharedElementSourceNames.add(sourceName);
               transaction.mSharedElementTargetNames.add(targetName);
            }

            // commit schedules the transaction rather than running it now, and throws
            // IllegalStateException if the manager has already saved its state.
            transaction.commit();
            return UnitResult.INSTANCE;
         } else {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
         }
   }

   public SharedElementTransaction(FragmentManager fragmentManager, int containerId, FragmentBase fragment, String tag, boolean addToBackStack, ValuePair<? extends View, String> sharedElements) {
      super(0);
      this.fragmentManager = fragmentManager;
      this.containerId = containerId;
      this.fragment = fragment;
      this.tag = tag;
      this.addToBackStack = addToBackStack;
      // Narrows the pair from a View subtype to View; the pair is only read afterwards.
      this.sharedElements = (ValuePair<View, String>) sharedElements;
   }

}
