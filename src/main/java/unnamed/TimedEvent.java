package unnamed;

public final class TimedEvent extends EventBase
{
    public long duration;
    
    public TimedEvent() {
        super(1);
    }
}
