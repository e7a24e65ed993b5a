package unnamed;

public abstract class ProtocolHandler implements ClassDescriptor {
    public abstract DataStream openStream(final StreamKey key, final MediaParams mediaParams);

    public abstract DataStream openCachedStream(final MediaParams mediaParams);
}
