/*
 * Parcelable creator that rebuilds a ParcelData by reading tagged fields up to the header's end
 * position: field 1 as an int, field 2 as a typed list of ParcelItem.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int o = ParcelReader.validateObjectHeader(parcel);
        int i = 0;
        ArrayList arrayList = null;
        while (parcel.dataPosition() < o) {
            int readInt = parcel.readInt();
            // The low 16 bits of the field header select the field; other ids are skipped, and
            // absent fields stay 0 and null.
            char c = (char) readInt;
            if (c == 1) {
                i = ParcelReader.readIntField(parcel, readInt);
            } else if (c != 2) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                arrayList = ParcelReader.createTypedList(parcel, readInt, ParcelItem.CREATOR);
            }
        }
        ParcelReader.finishHeader(parcel, o);
        return new ParcelData(i, arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelData[i];
    }
}
