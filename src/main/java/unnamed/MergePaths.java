/*
 * Holds a named merge-paths setting with a mode and an enabled flag. It turns that setting into a
 * pc2 for a layer only when drawable.I is true; otherwise it logs a message and returns null.
 */
package unnamed;

public final class MergePaths implements u60 {

    public final String name;

    public final int mode;

    public final boolean enabled;

    public MergePaths(String name, int mode, boolean enabled) {
        this.name = name;
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public final n60 a(l42 drawable, ak layer) {
        if (!drawable.I) {
            o32.b("Animation contains merge paths but they are disabled.");
            return null;
        }
        return new pc2(this);
    }

    public final String toString() {
        // Only the mode, formatted by ol1.s, appears; name and enabled are left out.
        return u0.h("MergePaths{mode=").append(ol1.s(mode)).append('}').toString();
    }
}
