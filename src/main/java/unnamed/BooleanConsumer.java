package unnamed;

public final class BooleanConsumer implements Callbacks.Callback {
    public final boolean flag;

    @Override
    public final void invoke(Object arg0) {
        boolean localFlag = this.flag;
        ((PlayerCore.EventListener) arg0).onFlagChanged(localFlag);
    }

    public BooleanConsumer(boolean flag) {
        super();
        this.flag = flag;
    }
}
