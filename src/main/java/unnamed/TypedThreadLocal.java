/*
 * Thread-local whose first value on each thread depends on type: Boolean false for type 0, Long 0
 * otherwise.
 */
package unnamed;

public final class TypedThreadLocal extends ThreadLocal<Object> {
  public final int type;
  
  public TypedThreadLocal(int type) {
    this.type = type;
  }
  
  @Override
  public final Object initialValue() {
    switch (type) {
      default:
        return Long.valueOf(0L);
      case 0:
        break;
    } 
    return Boolean.valueOf(false);
  }
}
