package unnamed;

/**
 * Request for a typed result, delivered through Callback.onSuccess or onError.
 */
public interface DataRequest<T> {

    void cancel();

    Class<T> getResultClass();

    zb0 getPriority();

    void start();

    void enqueue(xz2 executor, Callback<? super T> callback);

    public interface Callback<T> {
        void onSuccess(T result);
        void onError(Exception e);
    }
}
