/*
 * Abstract base for renderers that report a position and react to State changes; keepAlive is
 * fixed at construction.
 */
package unnamed;

import dk.tallazo.tv2regionerne.core_ui_mobile.base.State;

public abstract class StatefulRenderer {
   public final boolean keepAlive;

   public abstract int getPosition();

   public abstract void onStateChanged(State state);

   public StatefulRenderer(boolean keepAlive) {
      this.keepAlive = keepAlive;
   }
}
