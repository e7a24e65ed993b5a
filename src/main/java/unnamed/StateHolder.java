package unnamed;

/**
 * Holds a replaceable state that starts as Idle; setState rejects null.
 */
public final class StateHolder extends BaseStateHolder {
   public HolderState state = HolderState.Idle.INSTANCE;

   public StateHolder() {
      super(50, false, 2);
   }

   @Override
   public final HolderState getState() {
      return this.state;
   }

   @Override
   public final void setState(HolderState state) {
      NullChecks.checkParameter(state, "<set-?>");
      this.state = state;
   }
}
