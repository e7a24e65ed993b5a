/*
 * Zero-argument Kotlin lambda that, when invoked, walks the source's iterator once and hands each
 * element, in iterator order, to the consumer.
 */
package unnamed;

public final class ForEachTask extends Lambda implements Function0 {
   public final ElementSource<Object> source;
   public final ElementConsumer consumer;

   public ForEachTask(ElementSource<Object> source, ElementConsumer consumer) {
      super(0);
      this.source = source;
      this.consumer = consumer;
   }

   @Override
   public final Object invoke() {
      ElementSource<Object> source = this.source;
      ElementConsumer consumer = this.consumer;
      // The cast throws unless the source's iterator is an ElementIterator.
      ElementIterator iterator = (ElementIterator)source.iterator();

      while(iterator.hasNext()) {
         consumer.accept(iterator.next());
      }

      return Unit.INSTANCE;
   }
}
