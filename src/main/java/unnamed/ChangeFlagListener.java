package unnamed;

public final class ChangeFlagListener implements Tracker.Listener {
    public final ChangeOwner owner;

    @Override
    public final Tracker.Result onEvent(ClassId classId, SourceInfo sourceInfo) {
        Flags flags = Flags.INSTANCE;
        // Only the CHANGED id sets the flag, and nothing here clears it. onEvent always returns
        // null.
        if (Intrinsics.areEqual(classId, Flags.CHANGED)) {
            this.owner.changed = true;
        }
        return null;
    }

    @Override
    public final void onReset() {
    }

    public ChangeFlagListener(ChangeOwner changeOwner) {
        this.owner = changeOwner;
    }
}
