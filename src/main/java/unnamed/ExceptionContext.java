/*
 * Coroutine context element that carries a single Throwable under the shared static key, so it can
 * be read back with context.get(ExceptionContext.key). get, minusKey and plus use the standard
 * single-element behaviour.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ExceptionContext implements CoroutineContext.Element {

	public static final ExceptionContext.Key key = new ExceptionContext.Key();
	public final Throwable cause;

	public ExceptionContext(Throwable th) {
		this.cause = th;
	}

	@Override
	public final <R> R fold(R r, Function2<? super R, ? super CoroutineContext.Element, ? extends R> function2) {
		// Applies the operation once, with this element as the only entry.
		Intrinsics.checkNotNullParameter(function2, "operation");
		return (R) function2.invoke(r, this);
	}

	@Override
	public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> bVar) {
		return CoroutineContext.Element.DefaultImpls.get(this, bVar);
	}

	@Override
	public final CoroutineContext.Key<?> getKey() {
		return key;
	}

	@Override
	public final CoroutineContext minusKey(CoroutineContext.Key<?> bVar) {
		return CoroutineContext.Element.DefaultImpls.minusKey(this, bVar);
	}

	@Override
	public final CoroutineContext plus(CoroutineContext coroutineContext) {
		return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
	}

	/**
	 * Declares no equals, so lookups match only the one instance held in key.
	 */
	public static final class Key implements CoroutineContext.Key<ExceptionContext> {
	}
}
