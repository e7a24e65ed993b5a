/*
 * Passes MessageBuilder the default RepositoryMessage instance, or the default
 * RepositoryExtrasMessage instance when built with adapters.
 */
package unnamed;

public final class DefaultRepository extends MessageBuilder {
   public DefaultRepository() {
      super(RepositoryMessage.getDefaultInstance());
   }

   public DefaultRepository(BindingAdapters2 adapters) {
      super(RepositoryExtrasMessage.getDefaultInstance());
   }
}
