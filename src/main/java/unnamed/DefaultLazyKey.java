/*
 * Parcelable key wrapping a single int index. Equality, hashing, the text form and the parcel form
 * all depend on that index alone, so two keys built from the same number compare equal, also after
 * a parcel round trip.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DefaultLazyKey implements Parcelable {
    public static final Parcelable.Creator<DefaultLazyKey> CREATOR = new ParcelCreator((byte) 1);
    public final int index;

    public DefaultLazyKey(int index) {
        this.index = index;
    }
    @Override
    public final int describeContents() {
        return 0;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DefaultLazyKey)) return false;
        DefaultLazyKey otherKey = (DefaultLazyKey) other;
        return index == otherKey.index;
    }
    @Override
    public final int hashCode() {
        return Integer.hashCode(index);
    }
    @Override
    public final String toString() {
        return Strings.concat(index, "DefaultLazyKey(index=", ")");
    }
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Exactly one int is written, so the matching reader must read back one int and nothing
        // more.
        parcel.writeInt(index);
    }
}
