package unnamed;

public interface KeyedProvider {
    /**
     * The reader from getName is raw-typed, unlike getRaw, which yields Strings.
     */
    NullableReader getName();

    NullableReader<String> getRaw();
}
