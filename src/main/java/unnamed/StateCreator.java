/*
 * Rebuilds parcelled states by kind. Kind 5 reads one long into a MutableLongState and sizes
 * MutableLongState arrays; any other kind throws from both methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable creator of the parcelable states; kind 5 reads a MutableLongState.
 */
public final class StateCreator implements Parcelable.Creator {
    public final byte kind;

    public StateCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 5:
                // Consumes exactly one long, so that long must be the parcel's next value.
                return new MutableLongState(parcel.readLong());
            default:
                throw new IllegalStateException("state creator kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 5:
                return new MutableLongState[size];
            default:
                throw new IllegalStateException("state creator kind " + this.kind);
        }
    }
}
