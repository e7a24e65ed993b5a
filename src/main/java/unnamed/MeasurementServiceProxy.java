/*
 * Client-side proxy that turns each call on MeasurementServiceInterface into one Binder
 * transaction on the given IBinder. Every method obtains a request parcel from the base class,
 * writes its arguments in a fixed order and sends it under a numeric transaction code. Calls
 * without a result go through transactVoid. Calls with a result use transactForResult, read the
 * reply and recycle it before returning. The argument order, the types and the codes have to match
 * what the remote side expects for each code.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BinderProxy implements MeasurementServiceInterface {
    public MeasurementServiceProxy(IBinder iBinder) {
        // Hands the binder and the remote interface descriptor to the base class.
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override // unnamed.MeasurementServiceInterface
    public final void recordEvent(long j, String str, String str2, String str3) throws RemoteException {
        // Code 10 sends a long followed by three strings, in argument order, and no reply is read.
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeLong(j);
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        obtainRequestParcel.writeString(str3);
        transactVoid(10, obtainRequestParcel);
    }

    @Override // unnamed.MeasurementServiceInterface
    public final byte[] exportPayload(EventParcel eventParcel, String str) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, eventParcel);
        obtainRequestParcel.writeString(str);
        // Code 9 returns a byte array newly built from the reply parcel, which is recycled only
        // after the array has been created.
        Parcel transactForResult = transactForResult(9, obtainRequestParcel);
        byte[] createByteArray = transactForResult.createByteArray();
        transactForResult.recycle();
        return createByteArray;
    }

    @Override // unnamed.MeasurementServiceInterface
    public final void setUserProperty(UserAttribute userAttribute, EventCallback eventCallback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // Code 2 writes the attribute and then the callback as parcelables, in that order.
        ParcelUtils.writeParcelable(obtainRequestParcel, userAttribute);
        ParcelUtils.writeParcelable(obtainRequestParcel, eventCallback);
        transactVoid(2, obtainRequestParcel);
    }

    @Override // unnamed.MeasurementServiceInterface
    public final void logEvent(EventParcel eventParcel, EventCallback eventCallback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // Code 1 writes the event before the callback; swapping the two writes would change what
        // the remote side reads for this code.
        ParcelUtils.writeParcelable(obtainRequestParcel, eventParcel);
        ParcelUtils.writeParcelable(obtainRequestParcel, eventCallback);
        transactVoid(1, obtainRequestParcel);
    }

    @Override // unnamed.MeasurementServiceInterface
    public final void resetData(EventCallback eventCallback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // Code 6 sends only the callback.
        ParcelUtils.writeParcelable(obtainRequestParcel, eventCallback);
        transactVoid(6, obtainRequestParcel);
    }

    @Override // unnamed.MeasurementServiceInterface
    public final void disconnect(EventCallback eventCallback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, eventCallback);
        // Code 4 has the same single-callback request shape as code 6 but is sent under a
        // different code.
        transactVoid(4, obtainRequestParcel);
    }

    @Override // unnamed.MeasurementServiceInterface
    public final String getAppInstanceId(EventCallback eventCallback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, eventCallback);
        // Code 11 returns the first string of the reply; Parcel.readString may yield null.
        Parcel transactForResult = transactForResult(11, obtainRequestParcel);
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override // unnamed.MeasurementServiceInterface
    public final void registerCallback(EventCallback eventCallback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, eventCallback);
        // Code 20 sends just the callback, with no reply read.
        transactVoid(20, obtainRequestParcel);
    }

    @Override // unnamed.MeasurementServiceInterface
    public final void notifyCallback(EventCallback eventCallback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, eventCallback);
        // Code 18 sends just the callback, with no reply read.
        transactVoid(18, obtainRequestParcel);
    }

    @Override // unnamed.MeasurementServiceInterface
    public final void setConditionalUserProperty(ConditionalUserProperty conditionalUserProperty, EventCallback eventCallback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // Code 12 writes the property and then the callback.
        ParcelUtils.writeParcelable(obtainRequestParcel, conditionalUserProperty);
        ParcelUtils.writeParcelable(obtainRequestParcel, eventCallback);
        transactVoid(12, obtainRequestParcel);
    }

    @Override // unnamed.MeasurementServiceInterface
    public final List<ConditionalUserProperty> getConditionalUserPropertiesFiltered(String str, String str2, EventCallback eventCallback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        ParcelUtils.writeParcelable(obtainRequestParcel, eventCallback);
        Parcel transactForResult = transactForResult(16, obtainRequestParcel);
        // Code 16 reads the reply as a typed list of conditional user properties through their
        // CREATOR; the list is built before the reply is recycled.
        ArrayList createTypedArrayList = transactForResult.createTypedArrayList(ConditionalUserProperty.CREATOR);
        transactForResult.recycle();
        return createTypedArrayList;
    }

    @Override // unnamed.MeasurementServiceInterface
    public final List<ConditionalUserProperty> getConditionalUserProperties(String str, String str2, String str3) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // the first argument is always sent as null
        obtainRequestParcel.writeString(null);
        obtainRequestParcel.writeString(str2);
        obtainRequestParcel.writeString(str3);
        // Code 17 sends the null first string followed by the second and third arguments, and
        // reads the reply as a conditional user property list.
        Parcel transactForResult = transactForResult(17, obtainRequestParcel);
        ArrayList createTypedArrayList = transactForResult.createTypedArrayList(ConditionalUserProperty.CREATOR);
        transactForResult.recycle();
        return createTypedArrayList;
    }

    @Override // unnamed.MeasurementServiceInterface
    public final List<UserAttribute> getUserPropertiesAll(String str, String str2, String str3, boolean z) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // the first argument is always sent as null
        obtainRequestParcel.writeString(null);
        obtainRequestParcel.writeString(str2);
        obtainRequestParcel.writeString(str3);
        ClassLoader classLoader = ParcelUtils.classLoader;
        // The boolean travels as an int, 1 for true and 0 for false, written after the two
        // strings; code 15 returns a user attribute list.
        obtainRequestParcel.writeInt(z ? 1 : 0);
        Parcel transactForResult = transactForResult(15, obtainRequestParcel);
        ArrayList createTypedArrayList = transactForResult.createTypedArrayList(UserAttribute.CREATOR);
        transactForResult.recycle();
        return createTypedArrayList;
    }

    @Override // unnamed.MeasurementServiceInterface
    public final List<UserAttribute> getUserProperties(String str, String str2, boolean z, EventCallback eventCallback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        ClassLoader classLoader = ParcelUtils.classLoader;
        // Code 14 writes two strings, then the boolean as 1 or 0, then the callback, and reads the
        // reply as a user attribute list.
        obtainRequestParcel.writeInt(z ? 1 : 0);
        ParcelUtils.writeParcelable(obtainRequestParcel, eventCallback);
        Parcel transactForResult = transactForResult(14, obtainRequestParcel);
        ArrayList createTypedArrayList = transactForResult.createTypedArrayList(UserAttribute.CREATOR);
        transactForResult.recycle();
        return createTypedArrayList;
    }

    @Override // unnamed.MeasurementServiceInterface
    public final void sendEventBundle(Bundle bundle, EventCallback eventCallback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // Code 19 writes the bundle and then the callback, with no reply read.
        ParcelUtils.writeParcelable(obtainRequestParcel, bundle);
        ParcelUtils.writeParcelable(obtainRequestParcel, eventCallback);
        transactVoid(19, obtainRequestParcel);
    }
}
