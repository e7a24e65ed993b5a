/*
 * Callback given to each carousel item together with that item's index in the shared list. When
 * invoked, it calls toggleMute on every other item and leaves the item at position untouched.
 */
package unnamed;

import androidx.databinding.ObservableArrayList;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeselectOthersAction extends Lambda implements Function0 {
    public final ObservableArrayList<CarouselItemViewModel> items;
    public final int position;

    public DeselectOthersAction(ObservableArrayList<CarouselItemViewModel> items, int position) {
        super(0);
        this.items = items;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        // The other items are first copied into a new list, so toggleMute runs over that copy even
        // if it changes the list. A position outside the list toggles every item, and an empty
        // list toggles nothing.
        Iterable iterable = this.items;
        int position = this.position;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            CarouselItemViewModel item = (CarouselItemViewModel) next;
            if (index != position) {
                arrayList.add(next);
            }
            index = nextIndex;
        }
        Iterator others = arrayList.iterator();
        while (others.hasNext()) {
            ((CarouselItemViewModel) others.next()).toggleMute();
        }
        return Unit.INSTANCE;
    }
}
