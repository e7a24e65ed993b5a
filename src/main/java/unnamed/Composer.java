/*
 * Interface declaring the group, node, provider and slot operations of a composition runtime, plus
 * a Companion that holds a shared instance and a sentinel object.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.SlotWriter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface Composer {

    public final class Companion {
        public static final Companion instance = new Companion();
        /**
         * emptyToken is a unique sentinel compared by identity; its toString only makes it read as
         * Empty in logs and debuggers.
         */
        public static final Object emptyToken = new Object() {
            @Override
            public final String toString() {
                return "Empty";
            }
        };
    }

    void apply();

    boolean changed(Object value);

    void endGroup();

    void endNode();

    void endProviders();

    Applier<?> getApplier();

    RecomposeScope getRootGroup();

    boolean getSkipping();

    void setCompoundKey(int key);

    void useNode();

    <T> T consume(CompositionLocal<T> local);

    Object getNextSlot();

    Composer startKeyedGroup(int key);

    boolean skipToGroupEnd(int removeScope);

    <T> void recordSideEffect(Function0<? extends T> effect);

    <V, T> void recordUsed(V instance, Function2<? super T, ? super V, Unit> block);

    boolean isInserting();

    void setPendingChanges(RecomposeScope modifier);

    void startNode();

    void startProviders(ProvidedValue<?>[] values);

    void updateValue(Object value);

    SlotWriter getSlotTable();
}
