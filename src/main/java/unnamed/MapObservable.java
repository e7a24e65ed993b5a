/*
 * Applies a mapper to each upstream item before the subscriber gets it: subscribeActual wraps the
 * subscriber in a MapObserver and subscribes that to the source. Items are mapped either when
 * pushed through onNext or, with fusion on, when the downstream pulls them through poll.
 */
package unnamed;

import java.util.Objects;

public final class MapObservable<T, U> extends BaseObservable<T, U> {
    public final Mapper<? super T, ? extends U> mapper;

    public MapObservable(ObservableSource<T> source, Mapper<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Observer<? super U> t) {
        this.source.subscribe(new MapObserver<>(t, this.mapper));
    }

    public static final class MapObserver<T, U> extends BasicFuseableObserver<T, U> {
        public final Mapper<? super T, ? extends U> mapper;

        public MapObserver(Observer<? super U> actual, Mapper<? super T, ? extends U> mapper) {
            super(actual);
            this.mapper = mapper;
        }

        @Override
        public final void onNext(T t) {
            if (!done) {
                // With fusion on, onNext forwards null only as a signal; the item is mapped later,
                // when poll takes it from the queue.
                if (fusionMode != 0) {
                    downstream.onNext(null);
                    return;
                }

                U v;

                try {
                    // A throwing mapper or a null result goes to fail, and nothing is emitted.
                    v = Objects.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
                } catch (Throwable ex) {
                    fail(ex);
                    return;
                }

                downstream.onNext(v);
            }
        }

        @Override
        public final U poll() throws Exception {
            T t = queue.poll();
            // An empty queue gives null, which poll returns without calling the mapper.
            U u = null;
            if (t != null) {
                u = Objects.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
            }
            return u;
        }

        @Override
        public final int requestFusion() {
            return getFusionMode();
        }
    }
}
