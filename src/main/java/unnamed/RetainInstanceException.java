package unnamed;

/**
 * Thrown when a retain instance is requested for a fragment; the message embeds the fragment's
 * string form.
 */
public final class RetainInstanceException extends FragmentException {
    public RetainInstanceException(FragmentBase fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        super(fragment, Intrinsics.stringPlus("Attempting to get retain instance for fragment ", fragment));
    }
}
