/*
 * Pairs a replaceable listener reference with a fixed index, both publicly accessible.
 */
package unnamed;

public final class ItemHolder extends HolderBase {
   public ViewHolderRef listener;
   public final int index;

   public ItemHolder(ViewHolderRef listener, int index) {
      this.listener = listener;
      this.index = index;
   }
}
