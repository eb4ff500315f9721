/*
 * Carries an activity's result code and optional data intent across a Parcel. writeToParcel writes
 * the code, then a 0 or 1 presence flag, then the intent only when present. CREATOR reads the same
 * three steps in the same order, so both sides must change together or every later field in the
 * parcel is misread.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An activity result kept until its receiver registers (ActivityResult): the result code and the
 * data intent; parcelable so it survives in the saved state.
 */
public final class ResultRecord implements Parcelable {
    public static final Parcelable.Creator<ResultRecord> CREATOR = new Parcelable.Creator<ResultRecord>() {
        @Override
        public ResultRecord createFromParcel(Parcel in) {
            int resultCode = in.readInt();
            // A flag of 0 means no intent was written, so nothing more is read and data stays
            // null.
            Intent data = in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in);
            return new ResultRecord(data, resultCode);
        }

        @Override
        public ResultRecord[] newArray(int size) {
            return new ResultRecord[size];
        }
    };

    public final Intent data;
    public final int resultCode;

    public ResultRecord(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.resultCode);
        // The flag lets a null intent round-trip as null instead of failing on write.
        dest.writeInt(this.data == null ? 0 : 1);
        if (this.data != null) {
            this.data.writeToParcel(dest, flags);
        }
    }

    @Override
    public String toString() {
        return "ActivityResult{resultCode=" + this.resultCode + ", data=" + this.data + "}";
    }
}
