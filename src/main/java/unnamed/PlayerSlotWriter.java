/*
 * Builds a deferred three-argument change that, once applied, moves groups from a captured slot
 * table into the writer inside one insert block and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotTable;
import androidx.compose.runtime.SlotWriter;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Compose runtime's insert change (ComposerImpl.recordInsert): moves the insert table's groups
 * from the anchor into the slots.
 */
public final class PlayerSlotWriter extends Lambda implements Function3 {
    /**
     * Source table; the anchor is also resolved against this table.
     */
    public final SlotTable $slotKey;
    /**
     * Anchor that marks the group to move in the source table.
     */
    public final Anchor $slotProvider;

    public PlayerSlotWriter(SlotTable slotKey, Anchor slotProvider) {
        super(3);
        this.$slotKey = slotKey;
        this.$slotProvider = slotProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Applier scope = (Applier) obj;
        SlotWriter slots = (SlotWriter) obj2;
        RememberManager context = (RememberManager) obj3;
        // Only the slot writer is used; the applier and the remember manager are checked for null
        // and otherwise ignored.
        Intrinsics.checkNotNullParameter(scope, "$noName_0");
        Intrinsics.checkNotNullParameter(slots, "slots");
        Intrinsics.checkNotNullParameter(context, "$noName_2");
        // moveFrom has to run between beginInsert and endInsert.
        slots.beginInsert();
        SlotTable slotKey = this.$slotKey;
        // toIndexFor turns the anchor into the group's current index in that table.
        slots.moveFrom(slotKey, this.$slotProvider.toIndexFor(slotKey));
        slots.endInsert();
        return Unit.INSTANCE;
    }
}
