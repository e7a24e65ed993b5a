/*
 * Contract for a request that can be started, enqueued with a Priority and a Callback for success
 * or failure, and cancelled, and that reports its result class and a DataSource.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public interface DataRequest<T> {

    void cancel();

    Class<T> getResultClass();

    DataSource getPriority();

    void start();

    void enqueue(Priority executor, Callback<? super T> callback);

    public interface Callback<T> {
        void onSuccess(T result);
        void onError(Exception e);
    }
}
