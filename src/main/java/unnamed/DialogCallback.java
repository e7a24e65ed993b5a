package unnamed;

/**
 * Event callback: position and dismissOnBack are stored, but invoke does not read them or
 * listener.
 */
public final class DialogCallback implements EventDispatcher.Callback {
   public final Project.ProjectBuilder listener;
   public final int position;
   public final boolean dismissOnBack;

   public DialogCallback(Project.ProjectBuilder listener, int position, boolean dismissOnBack) {
      this.listener = listener;
      this.position = position;
      this.dismissOnBack = dismissOnBack;
   }

   @Override
   public final void invoke(Object target) {
      ((Project) target).onEvent();
   }
}
