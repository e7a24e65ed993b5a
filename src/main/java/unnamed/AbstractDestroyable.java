package unnamed;

import com.bumptech.glide.request.target.Target;

/**
 * A convenience class for {@link LoadTarget} implementations that
 * wish to implement {@link LoadTarget#onDestroy()} as a no-op.
 *
 * @param <Z> The type parameter of the {@link LoadTarget}.
 */
@Deprecated
public abstract class AbstractDestroyable<Z> implements Target<Z> {
    // Do nothing.
    @Override
    public final void onDestroy() {
    }
}
