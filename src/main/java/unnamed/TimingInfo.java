/*
 * Message type with two optional fields, a sample count and elapsed nanoseconds, whose presence is
 * tracked by bits in bitField0. The static setters set a field and its bit together, and the has
 * methods test the bits. dynamicMethod answers the runtime's requests for the default instance, a
 * builder, a new instance or message info.
 */
package unnamed;

public final class TimingInfo extends ProtoMessage<TimingInfo, TimingInfoBuilder> implements OrBuilder {
    private static final TimingInfo DEFAULT_INSTANCE;
    private int bitField0;
    private int sampleCount;
    private long elapsedNanos;

    public static void setSampleCount(final TimingInfo timingInfo, final int sampleCount) {
        // Bit 1 marks sampleCount as set. The getter still returns 0 when the field is unset, so
        // hasSampleCount is what tells an explicit 0 apart.
        timingInfo.bitField0 |= 1;
        timingInfo.sampleCount = sampleCount;
    }

    public static void setElapsedNanos(final TimingInfo timingInfo, final long elapsedNanos) {
        timingInfo.bitField0 |= 2;
        timingInfo.elapsedNanos = elapsedNanos;
    }

    public static TimingInfoBuilder newBuilder() {
        return (TimingInfoBuilder)TimingInfo.DEFAULT_INSTANCE.createBuilder();
    }

    public static TimingInfo getDefaultInstance() {
        return TimingInfo.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final int i) {
        Object o = null;
        // Selector 6 returns the shared default instance, 5 a new builder, 4 a new empty message,
        // 3 the message info and 1 the byte 1; any other value returns null.
        switch (i-1) {
            case 5: {
                o = TimingInfo.DEFAULT_INSTANCE;
                break;
            }
            case 4: {
                o = new TimingInfoBuilder(null);
                break;
            }
            case 3: {
                o = new TimingInfo();
                break;
            }
            case 2: {
                final Object[] array = {"", "", ""};
                o = new MessageInfo(TimingInfo.DEFAULT_INSTANCE, "", array);
                break;
            }
            case 0: {
                o = (byte) 1;
                break;
            }
        }

        return o;
    }

    public final int getSampleCount() {
        return this.sampleCount;
    }

    public final long getElapsedNanos() {
        return this.elapsedNanos;
    }

    public final boolean hasElapsedNanos() {
        return (this.bitField0 & 0x2) != 0;
    }

    public final boolean hasSampleCount() {
        return (this.bitField0 & 0x1) != 0;
    }

    static {
        ProtoMessage.registerDefaultInstance( TimingInfo.class, DEFAULT_INSTANCE = new TimingInfo());
    }
}
