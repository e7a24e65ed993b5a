/*
 * Dispatches incoming binder transactions for remote display callbacks by transaction code. Code 2
 * reads an int error code, logs it and completes the callback with Status.B. Code 3 logs a
 * disconnect and completes the callback with Status.A. After code 2 or 3 it writes an empty reply
 * and returns true. Codes 1, 4 and 5 throw UnsupportedOperationException, with 1 and 5 first
 * reading their arguments. Any other code returns false. Both handled paths cast this to
 * RemoteDisplayCallbacks, so only that subclass can serve them.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

public abstract class CastRemoteDisplayCallbacksStub extends ServiceBase {

    public CastRemoteDisplayCallbacksStub() {
        // Interface descriptor handed to the base class.
        super("com.google.android.gms.cast.remote_display.ICastRemoteDisplayCallbacks");
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        throw new UnsupportedOperationException();
                    } else if (i != 5) {
                        return false;
                    } else {
                        int i2 = ParcelHelper.FLAG;
                        parcel.readInt();
                        ParcelHelper.checkEnd(parcel);
                        throw new UnsupportedOperationException();
                    }
                } else {
                    RemoteDisplayCallbacks remoteDisplayCallbacks = (RemoteDisplayCallbacks) this;
                    remoteDisplayCallbacks.owner.logger.log("onDisconnected");
                    Objects.requireNonNull(remoteDisplayCallbacks.owner);
                    CompatHelpers.completeWithStatus(Status.A, remoteDisplayCallbacks.callback);
                }
            } else {
                int readInt2 = parcel.readInt();
                ParcelHelper.checkEnd(parcel);
                RemoteDisplayCallbacks remoteDisplayCallbacks2 = (RemoteDisplayCallbacks) this;
                remoteDisplayCallbacks2.owner.logger.log("onError: %d", Integer.valueOf(readInt2));
                Objects.requireNonNull(remoteDisplayCallbacks2.owner);
                CompatHelpers.completeWithStatus(Status.B, remoteDisplayCallbacks2.callback);
            }
        } else {
            parcel.readInt();
            parcel.readInt();
            Surface surface = (Surface) ParcelHelper.readTypedObject(parcel, Surface.CREATOR);
            ParcelHelper.checkEnd(parcel);
            throw new UnsupportedOperationException();
        }
        // Reached only by codes 2 and 3; every other path has already thrown or returned.
        parcel2.writeNoException();
        return true;
    }
}
