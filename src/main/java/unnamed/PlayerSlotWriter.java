package unnamed;

public final class PlayerSlotWriter extends Lambda implements SlotFunction {
    public final SlotKey $slotKey;
    public final SlotProvider $slotProvider;

    public PlayerSlotWriter(SlotKey slotKey, SlotProvider slotProvider) {
        super(3);
        this.$slotKey = slotKey;
        this.$slotProvider = slotProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SlotScope scope = (SlotScope) obj;
        SlotTable slots = (SlotTable) obj2;
        SlotContext context = (SlotContext) obj3;
        Intrinsics.checkNotNullParameter(scope, "$noName_0");
        Intrinsics.checkNotNullParameter(slots, "slots");
        Intrinsics.checkNotNullParameter(context, "$noName_2");
        slots.clear();
        SlotKey slotKey = this.$slotKey;
        slots.put(slotKey, this.$slotProvider.provide(slotKey));
        slots.commit();
        return Unit.INSTANCE;
    }
}
