/*
 * Each factory returns this IOException subclass with a fixed message, so parsing code that
 * already declares IOException can throw them directly.
 */
package unnamed;

import java.io.IOException;

/**
 * A protocol message could not be parsed (protobuf's InvalidProtocolBufferException).
 */
public class FontParseException extends IOException {
    public FontParseException(String message) {
        // The message goes to IOException unchanged, and no cause is attached.
        super(message);
    }

    public static FontParseException invalidWireType() {
        return new FontParseException("Protocol message tag had invalid wire type.");
    }

    public static FontParseException invalidUtf8() {
        return new FontParseException("Protocol message had invalid UTF-8.");
    }

    public static FontParseException invalidTag() {
        return new FontParseException("Protocol message contained an invalid tag (zero).");
    }

    /**
     * Covers input that ends mid-field, whether the stream was cut short or an embedded length was
     * wrong.
     */
    public static FontParseException truncated() {
        return new FontParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }

    public static FontParseException negativeSize() {
        return new FontParseException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static FontParseException malformedVarint() {
        return new FontParseException("CodedInputStream encountered a malformed varint.");
    }
}
