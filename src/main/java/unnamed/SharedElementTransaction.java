package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument function that builds and commits a replace transaction for one fragment, optionally
 * adding it to the back stack and attaching one shared element.
 */
public final class SharedElementTransaction extends Lambda<Unit> implements Function0<Unit> {
   public final boolean addToBackStack;
   public final int containerId;
   public final Fragment fragment;
   public final FragmentManager fragmentManager;
   public final Pair<View, String> sharedElements;
   public final String tag;

   @Override
   public Unit invoke() {
         FragmentManager manager = this.fragmentManager;
         int containerViewId = this.containerId;
         Fragment fragment = this.fragment;
         String tag = this.tag;
         boolean addToBackStack = this.addToBackStack;
         Pair<View, String> sharedElement = this.sharedElements;
         FragmentTransaction transaction = manager.beginTransaction();
         // A zero container id throws IllegalArgumentException before any operation is added.
         // Replaces the fragments in the container.
         transaction.replace(containerViewId, fragment, tag);
         if (addToBackStack) {
            // The entry is added without a name.
            transaction.addToBackStack(null);
         }

         if (sharedElement != null) {
            // The shared view must carry a transition name, and no source or target name may
            // repeat, or IllegalArgumentException is thrown.
            transaction.addSharedElement(sharedElement.getFirst(), sharedElement.getSecond());
         }

         // commit schedules the transaction rather than running it now, and throws
         // IllegalStateException if the manager has already saved its state.
         transaction.commit();
         return Unit.INSTANCE;
   }

   public SharedElementTransaction(FragmentManager fragmentManager, int containerId, Fragment fragment, String tag, boolean addToBackStack, Pair<? extends View, String> sharedElements) {
      super(0);
      this.fragmentManager = fragmentManager;
      this.containerId = containerId;
      this.fragment = fragment;
      this.tag = tag;
      this.addToBackStack = addToBackStack;
      // Narrows the pair from a View subtype to View; the pair is only read afterwards.
      this.sharedElements = (Pair<View, String>) sharedElements;
   }

}
