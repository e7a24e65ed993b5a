package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Treats a list of annotation sets as one set; lookups search the parts in list order.
 */
public final class CompositeAnnotations
        implements t7
{
    public final List<t7> annotations;

    public CompositeAnnotations(List<? extends t7> annotations) {
        this.annotations = (List) annotations;
    }

    @Override
    public boolean isEmpty() {
        List<t7> list = this.annotations;
        // An empty list, or a list whose parts are all empty, counts as empty.
        if (list instanceof Collection && list.isEmpty()) {
            return true;
        }
        for (t7 t : list) {

            if (!t.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean w(h21 fqName) {
        for (Iterator iterator = ((h00$a) h00.D0(annotations)).iterator(); iterator.hasNext();) {
            t7 t = (t7) iterator.next();

            if (t.w(fqName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public i7 p(h21 fqName) {
        // Finds the first part whose p result is not null, so an earlier part hides later matches
        // of the same name.
        Iterator iterator = ((ay0) mj3.x0(
                h00.D0(annotations), (z41) element -> {
                    t7 t = (t7) element;
                    return t.p(fqName);
                }
        ))
                .iterator();
        // first match, or null when there is none
        return (i7) (iterator.hasNext() ? iterator.next() : null);
    }

    @Override

    public Iterator<i7> iterator() {
        // Iterates every annotation of every part in order, keeping any duplicates between parts.
        iz0 flattened = (iz0) mj3.u0(h00.D0(annotations), (z41) element -> {
            t7 t = (t7) element;
            return h00.D0(t);
        });
        return new iz0$a(flattened);
    }

    public CompositeAnnotations(t7... array) {
        this(hb.n0(array));
    }
}
