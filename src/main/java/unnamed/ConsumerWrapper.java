package unnamed;

public final class ConsumerWrapper implements Callbacks.Callback {
    public final PlayerCore.Position first;
    public final PlayerCore.Position second;
    // mode 0 reports reason code 1, any other mode reports reason code 4
    public final int mode;

    @Override
    public final void invoke(Object arg0) {
        switch(this.mode) {
            case 0: {
                PlayerCore.Position first;
                PlayerCore.Position call = this.first;
                first = this.second;
                final PlayerCore.EventListener it = (PlayerCore.EventListener) arg0;
                it.onDiscontinuity();
                it.onPositionJump(call, first, 1);
                return;
            }
            default: {
                PlayerCore.Position first;
                PlayerCore.Position call = this.first;
                first = this.second;
                final PlayerCore.EventListener it = (PlayerCore.EventListener) arg0;
                it.onDiscontinuity();
                it.onPositionJump(call, first, 4);
                return;
            }
        }
    }

    public ConsumerWrapper(PlayerCore.Position first, PlayerCore.Position second, int mode) {
        super();
        this.mode = mode;
        this.first = first;
        this.second = second;
    }
}
