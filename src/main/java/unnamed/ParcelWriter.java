/*
 * Reads and writes values on an Android Parcel in keyed blocks, each opened by a length int and a
 * key int. When writing, p opens a block and a closes the previous one by patching its length.
 * When reading, i skips block by block to the wanted key, so the value reads that follow start
 * just after that block's header. b makes a nested instance over the same parcel from the current
 * position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

public final class ParcelWriter extends yg4 {

    public final SparseIntArray keyPositions;
    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    /**
     * Start of the next unread block; i advances it by each block's length.
     */
    public int readPosition;
    /**
     * Key of the block being written, or -1 before the first p.
     */
    public int currentKey;
    public int nextKey;
    public final String prefix;
    
    public ParcelWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ya<String, Method>(), new ya<String, Method>(), new ya<String, Class>());
    }
    
    @Override
    public final void a() {
        if (currentKey >= 0) {
            // Goes back to the block's start, overwrites the placeholder with the distance to the
            // current position, then returns; a block begun at 100 and now at 124 gets 24.
            int offset = keyPositions.get(currentKey);
            int source = parcel.dataPosition();
            parcel.setDataPosition(offset);
            parcel.writeInt(source - offset);
            parcel.setDataPosition(source);
        }
    }
    
    @Override
    public final yg4 b() {
        // The nested instance ends where this one's next unread block begins, or at this one's end
        // if nothing was read yet, and it shares maps a, b and c.
        return new ParcelWriter(this.parcel, this.parcel.dataPosition(), this.readPosition == startPosition ? this.endPosition : this.readPosition, prefix + "  ", this.a, this.b, this.c);
    }
    
    @Override
    public final boolean f() {
        return parcel.readInt() != 0;
    }
    
    @Override
    public final CharSequence h() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }
    
    @Override
    public final int j() {
        return parcel.readInt();
    }
    
    @Override
    public final <T extends Parcelable> T l() {
        return parcel.readParcelable(ParcelWriter.class.getClassLoader());
    }
    
    @Override
    public final String n() {
        return parcel.readString();
    }
    
    @Override
    public final void q(boolean v) {
        this.parcel.writeInt(v ? 1 : 0);
    }
    
    @Override
    public final void s(CharSequence val) {
        TextUtils.writeToParcel(val, this.parcel, 0);
    }
    
    @Override
    public final void t(int val) {
        this.parcel.writeInt(val);
    }
    
    @Override
    public final void v(Parcelable p) {
        this.parcel.writeParcelable(p, 0);
    }
    
    @Override
    public final void x(String val) {
        this.parcel.writeString(val);
    }

    
    @Override
    public final byte [] g() {
        int length = this.parcel.readInt();
        // A length of -1, as r writes for null, reads back as null.
        if (length < 0) {
            return null;
        } else {
            byte[] bytes = new byte[length];
            this.parcel.readByteArray(bytes);
            return bytes;
        }
    }

    
    @Override
    public final boolean i(int key) {
        while (true) {
            if (this.readPosition >= this.endPosition) {
                return this.nextKey == key;
            }
            if (this.nextKey == key) {
                return true;
            }
            // Keys are compared as decimal strings, so 10 sorts before 9; the search stops once
            // the next key sorts after the wanted one, which assumes blocks were written in that
            // order.
            if (String.valueOf(this.nextKey).compareTo(String.valueOf(key)) > 0) {
                return false;
            }
            this.parcel.setDataPosition(this.readPosition);
            int length = this.parcel.readInt();
            this.nextKey = this.parcel.readInt();
            this.readPosition += length;
        }
    }
    @Override
    public final void p(int pos) {
        a();
        currentKey = pos;
        keyPositions.put(pos, parcel.dataPosition());
        // Writes a 0 placeholder for the length, which a fills in when the next block opens.
        t(0);
        t(pos);
    }
    
    @Override
    public final void r(byte[] array) {
        if (array != null) {
            parcel.writeInt(array.length);
            parcel.writeByteArray(array);
        } else {
            parcel.writeInt(-1);
        }
    }
    
    public ParcelWriter(Parcel parcel, int currentPos, int length, String str, ya<String, Method> arg0, ya<String, Method> arg1, ya<String, Class> arg2) {
        super(arg0, arg1, arg2);
        this.keyPositions = new SparseIntArray();
        this.currentKey = -1;
        this.nextKey = -1;
        this.parcel = parcel;
        this.startPosition = currentPos;
        this.endPosition = length;
        this.readPosition = currentPos;
        this.prefix = str;
    }
}
