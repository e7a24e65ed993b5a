package unnamed;

/**
 * Immutable holder. b, e and h return the constructor values unchanged. The constructor order is
 * dataSource, mediaType, durationMs.
 */
public final class TimedSource extends nb3 {
    public final lb2 mediaType;
    public final cp dataSource;
    public final long durationMillis;

    public TimedSource(cp dataSource, lb2 mediaType, long durationMs) {
        this.dataSource = dataSource;
        this.mediaType = mediaType;
        this.durationMillis = durationMs;
    }

    @Override
    public final long b() {
        return this.durationMillis;
    }

    @Override
    public final lb2 e() {
        return this.mediaType;
    }

    @Override
    public final cp h() {
        return this.dataSource;
    }
}
