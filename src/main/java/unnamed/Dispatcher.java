package unnamed;

public abstract class Dispatcher {

  public interface Listener {

  }

  public Session session;
  public Listener listener;

  public abstract ExecutionResult execute(Argument[] arguments,
                                          Environment environment) throws
                                                                   ExecutionException;

  public abstract void dispatch(Object payload);

  public void onAttach(Attachment attachment) {
      /* Default implementation does nothing */
  }

  /**
   * Clears both references so a reused dispatcher keeps nothing from its previous session.
   */
  public void reset() {
    session = null;
    listener = null;
  }
}
