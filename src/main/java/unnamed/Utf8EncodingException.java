package unnamed;

/**
 * A string that cannot be written as UTF-8: a surrogate char at index with no partner.
 */
public final class Utf8EncodingException extends IllegalArgumentException {
    public Utf8EncodingException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
