package unnamed;

import kotlin.time.DurationUnit;

/**
 * A protocol buffer message could not be parsed (FontParseException under the decoder's short name). The statics name the usual causes; HOURS,
 * MINUTES and SECONDS are the duration units the ISO duration serializer splits a duration into.
 */
public class zc0 extends FontParseException {
    public static final DurationUnit HOURS = DurationUnit.HOURS;
    public static final DurationUnit MINUTES = DurationUnit.MINUTES;
    public static final DurationUnit SECONDS = DurationUnit.SECONDS;

    public zc0(String message) {
        super(message);
    }

    /**
     * The tag's wire type is not one of the defined ones.
     */
    public static zc0 b() {
        return new zc0("Protocol message tag had invalid wire type.");
    }

    public static zc0 c() {
        return new zc0("CodedInputStream encountered a malformed varint.");
    }

    public static zc0 d() {
        return new zc0("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    /**
     * The input ended in the middle of a field.
     */
    public static zc0 e() {
        return new zc0("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }
}
