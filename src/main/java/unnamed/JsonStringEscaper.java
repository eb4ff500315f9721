package unnamed;

public abstract class JsonStringEscaper {
    public static final String[] escapeTable;
    public static final byte[] escapeFlags;

    static {
        // Size 0x5D covers indices up to 92, the backslash, which is the highest escaped
        // character; anything at or above the size is copied as is.
        String[] table = new String[0x5D];
        for (int i = 0; i < 0x20; i++) {
            table[i] = "\\u" + hexDigit(i >> 12) + hexDigit(i >> 8)
                    + hexDigit(i >> 4) + hexDigit(i);
        }
        table[(int) '"'] = "\\\"";
        table[(int) '\\'] = "\\\\";
        table[(int) '\t'] = "\\t";
        table[(int) '\b'] = "\\b";
        table[(int) '\n'] = "\\n";
        table[(int) '\r'] = "\\r";
        table[(int) '\f'] = "\\f";
        escapeTable = table;

        byte[] flags = new byte[0x5D];
        for (int i = 0; i < 0x20; i++) flags[i] = 1;
        flags[(int) '"'] = (byte) '"';
        flags[(int) '\\'] = (byte) '\\';
        flags[(int) '\t'] = (byte) 't';
        flags[(int) '\b'] = (byte) 'b';
        flags[(int) '\n'] = (byte) 'n';
        flags[(int) '\r'] = (byte) 'r';
        flags[(int) '\f'] = (byte) 'f';
        escapeFlags = flags;
    }

    public static final char hexDigit(int value) {
        int n = value & 0xF;
        return (char) (n < 10 ? '0' + n : 'a' + n - 10);
    }

    // Appends the string in double quotes, replacing characters that have an entry in the escape table.
    public static final void appendQuoted(StringBuilder sb, String value) {
        sb.append('"');
        int length = value.length();
        int i = 0;
        int lastCopied = 0;
        while (i < length) {
            char c = value.charAt(i);
            if (c < escapeTable.length && escapeTable[(int) c] != null) {
                // Flushes the unescaped run since lastCopied before writing the escape.
                sb.append(value, lastCopied, i).append(escapeTable[(int) c]);
                lastCopied = i + 1;
            }
            i++;
        }
        // lastCopied stays 0 only when nothing was escaped, so the whole value is appended in one
        // call.
        if (lastCopied != 0) sb.append(value, lastCopied, value.length());
        else sb.append(value);
        sb.append('"');
    }
}
