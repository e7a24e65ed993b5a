/*
 * Client-side binder proxy that asks a remote fetch-bitmap task for the bitmap at a URI.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class FetchBitmapProxy extends RemoteProxy implements FetchBitmapTask {
    public FetchBitmapProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.media.internal.IFetchBitmapTask");
    }

    @Override
    public final Bitmap fetchBitmap(Uri uri) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, uri);
        // Transaction code 1 must match the code the remote side handles. The reply parcel is
        // recycled only after the bitmap has been read out of it.
        Parcel reply = transact(1, data);
        Bitmap bitmap = (Bitmap) ParcelHelper.readParcelable(reply, Bitmap.CREATOR);
        reply.recycle();
        return bitmap;
    }
}
