package unnamed;

public final class ComponentTypeFunction extends FunctionReference implements ContextFactory {

    public static final ComponentTypeFunction INSTANCE = new ComponentTypeFunction();

    public ComponentTypeFunction() {
        super(1,
                Class.class,
                "getComponentType",
                "getComponentType()Ljava/lang/Class;",
                0);
    }

    @Override
    public final Object invoke(Object obj) {
        Class type = (Class) obj;
        Intrinsics.checkNotNullParameter(type, "");
        return type.getComponentType();
    }
}
