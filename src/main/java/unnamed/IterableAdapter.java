/*
 * Writes an Iterable by handing each element, in iteration order, to the wrapped element adapter
 * with the same builder; a null value writes nothing.
 */
package unnamed;

import java.io.IOException;

import javax.annotation.Nullable;

public final class IterableAdapter extends wt2 {
    public final wt2 elementAdapter;

    public IterableAdapter(wt2 adapter) {
        this.elementAdapter = adapter;
    }

    @Override
    public final void write(q93 builder, @Nullable Object o) throws IOException {
        Iterable iterable = (Iterable) o;
        if (iterable != null) {
            for (Object value : iterable) {
                this.elementAdapter.write(builder, value);
            }
        }
    }
}
