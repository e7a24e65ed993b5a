/*
 * Binder interface whose one call returns an Account; Stub.asInterface maps a null binder to null,
 * returns a local implementation directly, and wraps any other binder in an AccountAccessorProxy.
 */
package unnamed;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface AccountAccessor extends IInterface {

    public static abstract class Stub extends BinderBase implements AccountAccessor {
        public static AccountAccessor asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // queryLocalInterface gives a non-null value only for an object in this process that
            // registered the descriptor; otherwise calls go through the proxy across the binder.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            return queryLocalInterface instanceof AccountAccessor ? (AccountAccessor) queryLocalInterface : new AccountAccessorProxy(iBinder);
        }

        protected Stub() {
            super("com.google.android.gms.common.internal.IAccountAccessor");
        }
    }

    Account getAccount() throws RemoteException;
}
