package unnamed;

import java.io.IOException;

public final class ModelResourceDecoder implements ResourceDecoder<ByteSource, ModelData> {

    public final ObjectPool pool;

    public ModelResourceDecoder(ObjectPool pool) {
        this.pool = pool;
    }

    @Override
    public final Resource<ModelData> decode(ByteSource source, int i, int j, Options options) throws IOException {
        // Every source is accepted, and its bytes are wrapped whole; the two int arguments and the
        // options are not used.
        return ResourceUtils.wrap(source.getBytes(), pool);
    }

    @Override
    public final boolean canDecode(ByteSource source, Options options) throws IOException {
        // No source is ever declined.
        return true;
    }
}
