package unnamed;

import android.os.Parcel;

/**
 * One value of a clipboard copy (ClipboardCopyContinuation variant 0): either the Parcel a span style is encoded
 * into (encodeByte/encodeFloat/encodeTextUnit write to it), or the ClipData that goes to the platform clipboard.
 * GUESS: no body stands in any file; kind is kept as given (18 for an encoder, 6 for a clip entry).
 */
public final class ClipboardCaptureResult {
    public Object value;
    public final int kind;

    /** A clip entry holding value (a ClipData). */
    public ClipboardCaptureResult(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    /** An encoder; its Parcel is set by the caller. */
    public ClipboardCaptureResult(int kind, boolean unused) {
        this.kind = kind;
    }

    public void encodeByte(byte b) {
        ((Parcel) value).writeByte(b);
    }

    public void encodeFloat(float f) {
        ((Parcel) value).writeFloat(f);
    }

    /** A text unit as its type byte (0 unspecified, 1 sp, 2 em), then its value unless unspecified. */
    public void encodeTextUnit(long unit) {
        long type = TextUnitUtils.typeOf(unit);
        byte code = type == TextUnitUtils.SP ? (byte) 1 : type == TextUnitUtils.EM ? (byte) 2 : (byte) 0;
        encodeByte(code);
        if (code != 0) {
            encodeFloat(TextUnitUtils.valueOf(unit));
        }
    }
}
