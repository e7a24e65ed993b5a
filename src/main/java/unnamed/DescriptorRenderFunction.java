package unnamed;

public final class DescriptorRenderFunction extends LambdaBase implements OneArgFunction {
    public static final DescriptorRenderFunction INSTANCE = new DescriptorRenderFunction();

    @Override
    public final Object invoke(Object p1) {
        MemberDescriptor descriptor = (MemberDescriptor) p1;
        Checks.requireParam(descriptor, "descriptor");
        return DescriptorRenderers.DEFAULT.render(descriptor) + " | " + Signatures.of(descriptor).asString();
    }

    public DescriptorRenderFunction() {
        super(1);
    }
}
