package unnamed;

public final class MissingValueException extends UnsupportedOperationException {
    public final RequiredFeature missingKey;

    public MissingValueException(RequiredFeature requiredFeature) {
        this.missingKey = requiredFeature;
    }

    /**
     * The message is built on each call from missingKey's string form.
     */
    @Override
    public final String getMessage() {
        return "Missing " + this.missingKey;
    }
}
