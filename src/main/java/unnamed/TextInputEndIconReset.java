/*
 * a() sets the end icon drawable on the inherited a_4 layout from d_3 and clears its click and
 * long-click listeners; the constructor passes the layout and int to rq0.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputEndIconReset extends rq0 {
    @Override
    public final void a() {
        a_4.setEndIconDrawable(d_3);
        a_4.setEndIconOnClickListener(null);
        a_4.setEndIconOnLongClickListener(null);
    }

    public TextInputEndIconReset(TextInputLayout l, int def) {
        super(l, def);
    }
}
