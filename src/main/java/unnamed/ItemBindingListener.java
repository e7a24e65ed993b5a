/*
 * Callback pair taking an item and its index, one for binding and one for unbinding.
 */
package unnamed;

public interface ItemBindingListener
{
	public void onItemBound(Object item, int index);
	public void onItemUnbound(Object item, int index);
}
