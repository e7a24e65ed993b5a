/*
 * Runnable that, when run, has the owner's worker initialize itself and then hands it the stored
 * request and tag.
 */
package unnamed;

public final class ServiceRunnable implements Runnable {

   public final ServiceOwner owner;
   public final EventParams request;
   public final String tag;

  public ServiceRunnable(ServiceOwner owner, EventParams request, String tag) {
    this.owner = owner;
    this.request = request;
    this.tag = tag;
  }

  @Override
  public final void run() {
    owner.worker.ensureInitialized();
    owner.worker.handle(this.request, this.tag);
  }
}
