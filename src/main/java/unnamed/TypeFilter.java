package unnamed;

public final class TypeFilter implements IntFilter {
  public static final TypeFilter INSTANCE = new TypeFilter();

  @Override
  public final boolean accepts(int contentType) {
    // Only content types 1 and 2 are accepted.
    return contentType == 1 || contentType == 2;
  }
}
