package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable creators; kind 1: DefaultLazyKey, read back from the one int it writes (its index). */
public final class ParcelCreator implements Parcelable.Creator<DefaultLazyKey> {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public DefaultLazyKey createFromParcel(Parcel parcel) {
        return new DefaultLazyKey(parcel.readInt());
    }

    @Override
    public DefaultLazyKey[] newArray(int size) {
        return new DefaultLazyKey[size];
    }
}
