/*
 * Client-side binder proxy for the sign-in service. send marshals a request and a callback binder,
 * then makes one blocking transaction.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignInServiceProxy extends InterfaceProxy {
    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }

    public final void send(SignInRequestParcel request, SignInCallbacks callbacks) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(descriptor);
        int i = ParcelHelper.MARKER;
        // The 1 ahead of the request is the marker that a non-null parcelable follows.
        obtain.writeInt(1);
        request.writeToParcel(obtain, 0);
        obtain.writeStrongBinder(callbacks == null ? null : (CallbacksBinder) callbacks);
        Parcel obtain2 = Parcel.obtain();
        try {
            this.remote.transact(12, obtain, obtain2, 0);
            // Rethrows any exception reported by the remote side; the finally block recycles both
            // parcels either way.
            obtain2.readException();
        } finally {
            obtain.recycle();
            obtain2.recycle();
        }
    }
}
