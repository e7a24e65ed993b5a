/*
 * Keeps a time source, a listener and a randomly seeded request-id counter.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class RandomIdGenerator implements IdSource {
    public RequestListener listener;
    public final TimeSource timeSource;
    public final AtomicLong nextRequestId;

    public RandomIdGenerator(TimeSource timeSource) {
        this.timeSource = timeSource;
        // The seed is the random long's low 16 bits times 10000, so 0 to 655350000; for example, 7
        // gives 70000.
        this.nextRequestId = new AtomicLong((Strings.random.nextLong() & 65535) * 10000);
    }
}
