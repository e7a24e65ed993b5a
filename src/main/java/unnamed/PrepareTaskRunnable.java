/*
 * Runnable that resets a holder's sample queue and prepares it again with the stored format and
 * listener.
 */
package unnamed;

public final class PrepareTaskRunnable implements Runnable {
   public final SampleQueue.Holder holder;
   public final ArticleRepository format;
   public final CallbackFactory listener;

   @Override
   public final void run() {
      SampleQueue.Holder holder = this.holder;
      ArticleRepository format = this.format;
      CallbackFactory listener = this.listener;
      SampleQueue queue = holder.queue;
      int value = CrcTable.VALUE;
      // Clearing comes first so prepare starts from an emptied queue; clear uses the queue read
      // above, while prepare reads holder.queue again.
      queue.clear();
      holder.queue.prepare(format, listener);
   }

   public PrepareTaskRunnable(SampleQueue.Holder holder, ArticleRepository format, CallbackFactory listener) {
      this.holder = holder;
      this.format = format;
      this.listener = listener;
   }
}
