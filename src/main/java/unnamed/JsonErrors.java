package unnamed;

/**
 * Messages of the JSON errors: where in the input it went wrong, the path to the element, a hint,
 * and the input around the offset.
 */
public final class JsonErrors {
    private JsonErrors() {
    }

    /**
     * message, prefixed with the offset when it is 0 or more, followed by the path, the hint and the
     * input near the offset (each only when given).
     */
    public static String formatMessage(String message, int offset, String path, CharSequence input, String hint) {
        StringBuilder text = new StringBuilder();
        if (offset >= 0) {
            text.append("Unexpected JSON token at offset ").append(offset).append(": ");
        }
        text.append(message);
        if (path != null && !path.isEmpty()) {
            text.append(" at path: ").append(path);
        }
        if (hint != null && !hint.isEmpty()) {
            text.append('\n').append(hint);
        }
        if (input != null) {
            text.append("\nJSON input: ").append(excerpt(input, offset));
        }
        return text.toString();
    }

    /** The input itself when short, else about 60 chars around offset with "....." for the rest. */
    private static CharSequence excerpt(CharSequence input, int offset) {
        int length = input.length();
        if (length < 200) {
            return input;
        }
        if (offset < 0) {
            return "....." + input.subSequence(length - 60, length);
        }
        int start = Math.max(0, offset - 30);
        int end = Math.min(length, offset + 30);
        return (start > 0 ? "....." : "") + input.subSequence(start, end) + (end < length ? "....." : "");
    }
}
