/*
 * Holds six message fields, with bitField0 recording which ones were set explicitly. The static
 * setters and clearers change a given instance, setting or clearing one bit alongside the value,
 * and the has methods test those bits. The static initializer creates DEFAULT_INSTANCE and
 * registers it with pm5.l. r serves that instance, new instances, builders and a wp5 on request.
 */
package unnamed;

import java.util.Objects;

public final class SampleMessage extends pm5<SampleMessage, xg5> implements jp5 {
    private static final SampleMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 durationMillis, 2 label, 4 category, 8 startTimeMillis, 32 score.
     */
    private int bitField0;
    private String label;
    private String category;
    private long startTimeMillis;
    private long durationMillis;
    private float floatValue;
    private double score;
    
    /**
     * Label and category start as empty strings, and the setters reject null, so their getters do
     * not return null.
     */
    public SampleMessage() {
        label = "";
        category = "";
    }
    
    public static void setLabel(SampleMessage conversation, String name) {
        // A null name is rejected before the presence bit changes.
        Objects.requireNonNull(name);
        conversation.bitField0 |= 2;
        conversation.label = name;
    }
    
    public static void setCategory(SampleMessage conversation, String category) {
        Objects.requireNonNull(category);
        conversation.bitField0 |= 4;
        conversation.category = category;
    }
    
    public static void clearCategory(SampleMessage conversation) {
        conversation.bitField0 &= ~4;
        // Clearing restores the default instance's value, so getCategory afterwards matches a
        // fresh message.
        conversation.category = DEFAULT_INSTANCE.category;
    }
    
    public static void setStartTimeMillis(SampleMessage conversation, long value) {
        conversation.bitField0 |= 8;
        conversation.startTimeMillis = value;
    }
    
    public static void clearStartTimeMillis(SampleMessage conversation) {
        conversation.bitField0 &= ~8;
        conversation.startTimeMillis = 0L;
    }
    
    public static void setScore(SampleMessage conversation, double value) {
        conversation.bitField0 |= 32;
        conversation.score = value;
    }
    
    public static void clearScore(SampleMessage conversation) {
        conversation.bitField0 &= ~32;
        conversation.score = 0.0D;
    }
    
    public static xg5 newBuilder() {
        // Builders start from the default instance through its n() method.
        return (xg5) ( DEFAULT_INSTANCE.n());
    }
    
    public static SampleMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    public static void setDurationMillis(SampleMessage conversation, long value) {
        conversation.bitField0 |= 1;
        conversation.durationMillis = value;
    }
    
    public final boolean hasScore() {
        return (this.bitField0 & 32) != 0;
    }
    
    public final boolean hasStartTimeMillis() {
        return (this.bitField0 & 8) != 0;
    }
    
    @Override
    public final Object r(int methodToInvoke) {
        // Dispatches on methodToInvoke minus one. An argument of 1 returns byte 1, 3 a wp5 over
        // DEFAULT_INSTANCE, 4 a new SampleMessage, 5 a new xg5 and 6 DEFAULT_INSTANCE; any other
        // value, 2 included, returns null.
        int i = methodToInvoke - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    } else {
                        return new xg5( null);
                    }
                } else {
                    return new SampleMessage();
                }
            } else {
                Object[] objects = {"", "", "", "", "", "", ""};
                return new wp5(DEFAULT_INSTANCE, "", objects);
            }
        } else {
            return (byte) 1;
        }
    }
    
    public final boolean hasDurationMillis() {
        return (this.bitField0 & 1) != 0;
    }
    
    public final boolean hasCategory() {
        return (this.bitField0 & 4) != 0;
    }
    
    public final double getScore() {
        return this.score;
    }
    
    public final long getStartTimeMillis() {
        return this.startTimeMillis;
    }
    
    public final long getDurationMillis() {
        return this.durationMillis;
    }
    
    public final String getLabel() {
        return this.label;
    }
    
    static {
        DEFAULT_INSTANCE = new SampleMessage();
        // Runs once at class load, before any static method can hand out DEFAULT_INSTANCE.
        pm5.l(SampleMessage.class, DEFAULT_INSTANCE);
    }
    
    public final String getCategory() {
        return this.category;
    }
}
