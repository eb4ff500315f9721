/*
 * Reads and writes fields of one Parcel, each led by a header of a size int and an id int. h opens
 * a field for writing and fills in the previous field's size; e steps forward header by header to
 * a wanted id; a makes a nested reader from the current position.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelReader extends kg3 {
    /**
     * Header position of each field id that h has written, so its size can be filled in later.
     */
    public final SparseIntArray offsets = new SparseIntArray();
    /**
     * -1 means no field is open, so the first h call has no size to fill in.
     */
    public int currentField = -1;
    /**
     * Id from the header e read last; -1 before any has been read.
     */
    public int fieldId = -1;
    public final Parcel parcel;
    public final int offset;
    public final int end;
    public int nextRead;
    public final String prefix;

    public ParcelReader(Parcel parcel) {
        // Spans from the parcel's current position to its data size, with an empty prefix.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new qd(), new qd(), new qd());
    }

    @Override
    public final ParcelReader a() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int i = this.nextRead;
        // When nothing has been read yet, nextRead still equals offset, so the child reader runs
        // to this reader's end; otherwise it stops at nextRead, the end of the current field.
        if (i == this.offset) {
            i = this.end;
        }
        return new ParcelReader(parcel, dataPosition, i, fa2.o(new StringBuilder(), this.prefix, "  "), this.a, this.b, this.c);
    }

    @Override
    public final boolean e(int id) {
        // fields are stored as (size, id) headers; skip ahead until the wanted id is reached or passed
        while (this.nextRead < this.end) {
            if (this.fieldId == id) {
                return true;
            }
            // Ids are compared as decimal strings: with id 9 and fieldId 10, "10" sorts before
            // "9", so reading goes on.
            if (String.valueOf(this.fieldId).compareTo(String.valueOf(id)) <= 0) {
                int position = this.nextRead;
                Parcel parcel = this.parcel;
                parcel.setDataPosition(position);
                int readInt = parcel.readInt();
                this.fieldId = parcel.readInt();
                // The size counts from the header's start, so nextRead lands on the next header.
                this.nextRead += readInt;
            } else {
                return false;
            }
        }
        return this.fieldId == id;
    }

    @Override
    public final void h(int id) {
        SparseIntArray sparseIntArray = this.offsets;
        int previous = this.currentField;
        Parcel parcel = this.parcel;
        if (previous >= 0) {
            int start = sparseIntArray.get(previous);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(start);
            // Previous field at 100 and position 140: 40 is written at 100, counting the 8 header
            // bytes.
            parcel.writeInt(dataPosition - start);
            parcel.setDataPosition(dataPosition);
        }
        this.currentField = id;
        sparseIntArray.put(id, parcel.dataPosition());
        // A placeholder size that the next h call overwrites.
        parcel.writeInt(0);
        parcel.writeInt(id);
    }

    public ParcelReader(Parcel parcel, int offset, int end, String prefix, qd first, qd second, qd third) {
        super(first, second, third);
        this.parcel = parcel;
        this.offset = offset;
        this.end = end;
        this.nextRead = offset;
        this.prefix = prefix;
    }
}
