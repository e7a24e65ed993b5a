/*
 * Zero-argument function that returns, on every invoke, the same list reference handed to its
 * constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

import java.util.List;

public final class ItemListSupplier extends Lambda implements Function0 {

	public final List<UnwrappedType> items;

	public ItemListSupplier(List<? extends UnwrappedType> list) {
		super(0);
		this.items = (List<UnwrappedType>) list;
	}

	@Override
	public final Object invoke() {
		return this.items;
	}
}
