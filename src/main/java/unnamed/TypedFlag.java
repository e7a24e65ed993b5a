package unnamed;

/**
 * Pairs a non-null type with an enabled flag.
 */
public final class TypedFlag {
  public final ViewModelBase type;
  public final boolean enabled;

  public TypedFlag(ViewModelBase type, boolean enabled) {
    NullChecks.checkParameterNotNull(type, "type");
    this.type = type;
    this.enabled = enabled;
  }
}
