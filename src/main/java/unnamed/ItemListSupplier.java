package unnamed;

import java.util.List;

/**
 * Returns the same list it was given, not a copy.
 */
public final class ItemListSupplier extends Lambda implements Function0 {

	public final List<MediaTypeBuilder> items;

	public ItemListSupplier(List<? extends MediaTypeBuilder> list) {
		super(0);
		this.items = (List<MediaTypeBuilder>) list;
	}

	@Override
	public final Object invoke() {
		return this.items;
	}
}
