/*
 * Rebuilds a TokenData from a parcel of tagged fields: it reads the header's end position, reads
 * field headers until that end, dispatches on the field number and skips fields it doesn't know.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class TokenCreator implements Parcelable.Creator<TokenData> {
  @Override
  public final TokenData createFromParcel(Parcel paramParcel) {
    int i = ParcelReader.readHeader(paramParcel);
    String str = null;
    IBinder iBinder = null;
    boolean bool1 = false;
    boolean bool2 = false;
    boolean bool3 = false;
    while (paramParcel.dataPosition() < i) {
      int j = paramParcel.readInt();
      // The field number is the header's low 16 bits: 1 is a string, 2, 3 and 5 are booleans, 4 is
      // a binder; absent fields stay null or false.
      switch ((char)j) {
        default:
          ParcelReader.skipField(paramParcel, j);
          break;
        case '\005':
          bool3 = ParcelReader.readBoolean(paramParcel, j);
          break;
        case '\004':
          iBinder = ParcelReader.readBinder(paramParcel, j);
          break;
        case '\003':
          bool2 = ParcelReader.readBoolean(paramParcel, j);
          break;
        case '\002':
          bool1 = ParcelReader.readBoolean(paramParcel, j);
          break;
        case '\001':
          str = ParcelReader.readString(paramParcel, j);
          break;
      } 
    } 
    // checkEnd is given the end position from the header.
    ParcelReader.checkEnd(paramParcel, i);
    // Constructor order differs from field order: field 4's binder comes before field 5's boolean.
    return new TokenData(str, bool1, bool2, iBinder, bool3);
  }
  
  @Override
  public final TokenData[] newArray(int paramInt) {
    return new TokenData[paramInt];
  }
}
