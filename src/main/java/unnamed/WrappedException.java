package unnamed;

/**
 * Unchecked, so callers can throw it without declaring it. The cause is kept when given.
 */
public class WrappedException extends RuntimeException {

   /**
    * Constructor.
    *
    * @param message for the exception
    */
   public WrappedException(String message) {
      super(message);
   }

   /**
    * Constructor.
    *
    * @param message for the exception
    * @param cause for the exception
    */
   public WrappedException(String message, Throwable cause) {
      super(message, cause);
   }
}
