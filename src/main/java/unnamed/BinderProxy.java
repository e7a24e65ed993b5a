/*
 * Client side of a Binder interface. Callers take a request parcel already stamped with the
 * interface descriptor, fill it, and pass it to one of the two transact helpers, which both
 * recycle the request, so a request parcel is good for one call only.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder iBinder, String str) {
        this.remote = iBinder;
        this.descriptor = str;
    }

    public final Parcel obtainRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    public final void transactVoid(int code, Parcel request) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.remote.transact(code, request, parcelObtain, 0);
            // readException rethrows any exception the remote side wrote into the reply.
            parcelObtain.readException();
        } finally {
            // Both parcels go back to the pool whether or not the transaction threw.
            request.recycle();
            parcelObtain.recycle();
        }
    }

    public final Parcel transactForResult(int code, Parcel request) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.remote.transact(code, request, parcelObtain, 0);
            parcelObtain.readException();
            // The reply is handed to the caller, who owns it and must recycle it; it is recycled
            // here only when a RuntimeException is thrown.
            return parcelObtain;
        } catch (RuntimeException e) {
            parcelObtain.recycle();
            throw e;
        } finally {
            request.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
