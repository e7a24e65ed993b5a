/*
 * Indexes a list of GroupKeyInfo by location. Each location gets a GroupSlot holding its list
 * index, its starting node offset and its node count. Lookups return a group's start and size,
 * updateGroupSize changes one count and shifts later starts, and insertPlaceholder adds an empty
 * slot. A lazily built map also groups the infos by key, joined with the object key when present.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class KeyGroupIndex {
    public final List<GroupKeyInfo> keys;
    public final int startIndex;
    public final HashMap<Integer, GroupSlot> groupInfos;
    public final Lazy2 keyToGroups;
    public final ArrayList pendingGroups;
    public int size;

    public KeyGroupIndex(List<GroupKeyInfo> items, int startIndex) {
        this.keys = items;
        this.startIndex = startIndex;
        // A negative start index throws before any state is built.
        int valid = startIndex >= 0 ? 1 : 0;
        if (valid == 0) {
            throw new IllegalArgumentException("Invalid start index".toString());
        }
        this.pendingGroups = new ArrayList();
        HashMap<Integer, GroupSlot> source = new HashMap<Integer, GroupSlot>();
        int count = this.keys.size();
        int offset = 0;
        // Offsets accumulate: node counts 2, 3 and 1 give starts 0, 2 and 5.
        for (int i = 0; i < count; i = i + 1) {
            GroupKeyInfo keyInfo = this.keys.get(i);
            GroupSlot stat = new GroupSlot(i, offset, keyInfo.nodes);
            offset += keyInfo.nodes;
            // A repeated location overwrites the earlier slot.
            source.put(keyInfo.location, stat);
        }
        this.groupInfos = source;
        // Groups the key infos by their key (joined with the object key when present).
        final class GroupedKeysInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                ComposerScope.Companion companion = ComposerScope.Companion;
                HashMap map = new HashMap<>();
                KeyGroupIndex index = KeyGroupIndex.this;
                int i = 0;
                int size = index.keys.size();
                if (size > 0) {
                    while (true) {
                        int next = i + 1;
                        GroupKeyInfo keyInfo = index.keys.get(i);
                        Object key;
                        if (keyInfo.objectKey != null) {
                            key = new CompositeKey(keyInfo.key, keyInfo.objectKey);
                        } else {
                            key = keyInfo.key;
                        }
                        Object group = map.get(key);
                        if (group == null) {
                            // LinkedHashSet keeps each key's infos in list order.
                            group = new LinkedHashSet<>();
                            map.put(key, group);
                        }
                        ((LinkedHashSet) group).add(keyInfo);
                        if (next >= size) {
                            return map;
                        }
                        i = next;
                    }
                }
                return map;
            }

            public GroupedKeysInitializer() {
                super(0);
            }
        }
        // Built on first access rather than in the constructor.
        this.keyToGroups = (Lazy2) LazyUtils.create(new GroupedKeysInitializer());
    }

    public final int getGroupSize(GroupKeyInfo keyInfo) {
        int groupSize;
        Intrinsics.e(keyInfo, "keyInfo");
        GroupSlot stat = this.groupInfos.get(keyInfo.location);
        // Falls back to the info's own node count when its location has no slot.
        if (stat != null) {
            groupSize = stat.nodeCount;
        } else {
            groupSize = keyInfo.nodes;
        }
        return groupSize;
    }

    public final int getGroupStart(GroupKeyInfo keyInfo) {
        Intrinsics.e(keyInfo, "keyInfo");
        GroupSlot stat = this.groupInfos.get(keyInfo.location);
        // -1 signals an unknown location.
        return stat == null ? -1 : stat.nodeIndex;
    }

    public final void insertPlaceholder(GroupKeyInfo keyInfo, int nodeIndex) {
        HashMap<Integer, GroupSlot> source = this.groupInfos;
        // Slot index -1 with count 0 marks a placeholder at nodeIndex and replaces any slot
        // already at that location.
        source.put(keyInfo.location, new GroupSlot(-1, nodeIndex, 0));
    }

    public final boolean updateGroupSize(int location, int newCount) {
        GroupSlot stat = this.groupInfos.get(location);
        if (stat != null) {
            int start = stat.nodeIndex;
            // Every other slot that starts at or after this one's start shifts by the change. For
            // example, a slot at start 4 growing from 2 to 5 moves a slot at 6 to 9.
            int delta = newCount - stat.nodeCount;
            stat.nodeCount = newCount;
            if (delta != 0) {
                Iterable values = this.groupInfos.values();
                Intrinsics.d(values, "groupInfos.values");
                for (GroupSlot other : (Iterable<GroupSlot>) values) {
                    if (other.nodeIndex >= start && !Intrinsics.a(other, stat)) {
                        other.nodeIndex += delta;
                    }
                }
            }
            return true;
        }
        // An unknown location changes nothing and reports false.
        return false;
    }
}
