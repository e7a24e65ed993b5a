/*
 * Releases a waiting thread on the first callback: cancel, result and error all count down one
 * shared latch and ignore any payload.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class BlockingCallback implements Callback {
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public final void onCancel() {
        latch.countDown();
    }

    @Override
    public final void onResult(Object o) {
        latch.countDown();
    }

    @Override
    public final void onError(Exception error) {
        latch.countDown();
    }
}
