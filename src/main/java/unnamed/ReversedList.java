/*
 * Mutable list presenting a backing list in reverse; all reads and writes go through to it, with
 * positions mapped by ListIndexes.reverseIndex except in add.
 */
package unnamed;

import java.util.List;

public final class ReversedList<T> extends AbstractMutableList<T> {

    public final List<T> list;

    @Override
    public final void add(int i, T t) {
        // Insertion allows 0 to size inclusive and stores at size() - i: with 3 elements, adding
        // at 0 appends to the backing list and adding at 3 puts it first.
        if (i < 0 || i > size()) {
            throw new IndexOutOfBoundsException(StringBuilders.of("Position index ", i, " must be in range [")
                    .append(new IntRange(0, size())).append("].").toString());
        }
        this.list.add(size() - i, t);
    }

    public ReversedList(List<T> list2) {
        this.list = list2;
    }

    @Override
    public final int getSize() {
        return this.list.size();
    }

    @Override
    public final void clear() {
        this.list.clear();
    }

    @Override
    public final T get(int i) {
        return this.list.get(ListIndexes.reverseIndex(this, i));
    }

    @Override
    public final T removeAt(int i) {
        return this.list.remove(ListIndexes.reverseIndex(this, i));
    }

    @Override
    public final T set(int i, T t) {
        return this.list.set(ListIndexes.reverseIndex(this, i), t);
    }
}
