/*
 * Marks a binder IInterface type without adding any methods.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteServiceInterface2 extends IInterface {
}
