package unnamed;

/**
 * Builds the lookup hint lazily, so the class name and qualifier are only turned into text when
 * the message is actually used.
 */
public final class ScopeLookupMessage extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return "- lookup? t:'" + ClassNames.fullName(this.kClass) + "' - q:'" + this.qualifier + "' look at scope source";
    }

    public final KClassRef<?> kClass;
    public final ScopeQualifier qualifier;

    public ScopeLookupMessage(final KClassRef<?> cls, final ScopeQualifier qualifier) {
        super(0);
        this.kClass = cls;
        this.qualifier = qualifier;
    }
}
