package unnamed;

/**
 * Builds the lookup message naming the type and qualifier only when invoke is called.
 */
public final class LookupFailureMessage extends LambdaBase implements Func0 {
    public final ScopeQualifier qualifier;
    public final KClassRef<?> classRef;

    @Override
    public final Object invoke() {
        return StringBuilderFactory.builder("- lookup? t:'").append(TypeNames.nameOf(classRef)).append("' - q:'").append(qualifier).append("' look in other scopes").toString();
    }

    public LookupFailureMessage(final KClassRef<?> classRef, final ScopeQualifier qualifier) {
        super(0);
        this.classRef = classRef;
        this.qualifier = qualifier;
    }
}
