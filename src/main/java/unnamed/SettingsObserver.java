/*
 * Content observer whose mode is fixed by the constructor used: the Handler constructor sets a
 * shared changed flag on each change, and the no-argument one increments a shared version counter.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class SettingsObserver extends ContentObserver {
    public final int type;

    public SettingsObserver() {
        super(null);
        this.type = 1;
    }

    @Override
    public final void onChange(boolean bl) {
        switch (this.type) {
            case 0: {
                ContentState.changed.set(true);
                break;
            }
            default: {
                ContentVersion.version.incrementAndGet();
                break;
            }
        }
    }

    public SettingsObserver(final Handler handler) {
        super(null);
        this.type = 0;
    }
}
