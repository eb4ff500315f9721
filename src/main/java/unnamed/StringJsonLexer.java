package unnamed;

/**
 * The JSON lexer (kotlinx's StringJsonLexer; k60.h makes it): g the text, b the position, e() consumes the next
 * token, l fails at a position. Its reads (the next token's kind, strings and literals) are what Sources, with the
 * first commit's ArrayTokenReader, reads the elements through.
 */
public final class StringJsonLexer {
    public final String g;
    public int b;

    public StringJsonLexer(String g) {
        this.g = g;
    }

    public SerialException fail(String message) {
        l(this, message, 0, null, 6);
        return null;
    }

    /**
     * Fails at position (kotlinx's fail$default: mask bit 2 takes the current position, bit 4 no hint), with the
     * first commit's message: the offset, the message, the hint on its own line and the input around the offset.
     */
    public static void l(StringJsonLexer lexer, String message, int position, String hint, int defaults) {
        if ((defaults & 2) != 0) {
            position = lexer.b;
        }
        if ((defaults & 4) != 0) {
            hint = "";
        }
        throw MiscUtils.jsonInputError(position, hint.isEmpty() ? message : message + '\n' + hint, lexer.g);
    }

    public void skipSpace() {
        while (this.b < this.g.length() && Character.isWhitespace(this.g.charAt(this.b))) {
            this.b++;
        }
    }

    /**
     * The kind of the next token, in kotlinx's codes: 0 a literal, 1 a string, 4 ',', 5 ':',
     * 6 '{', 7 '}', 8 '[', 9 ']', 10 the end.
     */
    public byte peekToken() {
        skipSpace();
        if (this.b >= this.g.length()) {
            return 10;
        }
        switch (this.g.charAt(this.b)) {
            case '"':
                return 1;
            case ',':
                return 4;
            case ':':
                return 5;
            case '{':
                return 6;
            case '}':
                return 7;
            case '[':
                return 8;
            case ']':
                return 9;
            default:
                return 0;
        }
    }

    /** Consumes the next token's first character and gives its kind (kotlinx's consumeNextToken); 10 at the end. */
    public byte e() {
        byte token = peekToken();
        if (token != 10) {
            this.b++;
        }
        return token;
    }

    public char peek() {
        return this.b < this.g.length() ? this.g.charAt(this.b) : '\0';
    }

    public char next() {
        if (this.b >= this.g.length()) {
            throw fail("Unexpected end of the input");
        }
        return this.g.charAt(this.b++);
    }

    public void expect(char c) {
        if (next() != c) {
            this.b--;
            throw fail("Expected '" + c + "'");
        }
    }

    public String parseString() {
        expect('"');
        StringBuilder builder = new StringBuilder();
        while (true) {
            char c = next();
            if (c == '"') {
                return builder.toString();
            }
            if (c != '\\') {
                builder.append(c);
                continue;
            }
            char escape = next();
            switch (escape) {
                case 'n':
                    builder.append('\n');
                    break;
                case 'r':
                    builder.append('\r');
                    break;
                case 't':
                    builder.append('\t');
                    break;
                case 'b':
                    builder.append('\b');
                    break;
                case 'f':
                    builder.append('\f');
                    break;
                case 'u':
                    if (this.b + 4 > this.g.length()) {
                        throw fail("Unexpected end of the input");
                    }
                    builder.append((char) Integer.parseInt(this.g.substring(this.b, this.b + 4), 16));
                    this.b += 4;
                    break;
                default:
                    builder.append(escape);
            }
        }
    }

    /** An unquoted literal (a number, true, false or null) as its text. */
    public String parseLiteral() {
        int start = this.b;
        while (this.b < this.g.length() && " \t\r\n,:[]{}\"".indexOf(this.g.charAt(this.b)) < 0) {
            this.b++;
        }
        if (this.b == start) {
            throw fail("Unexpected character '" + peek() + "'");
        }
        return this.g.substring(start, this.b);
    }
}
