package unnamed;

/**
 * A failed Instant parse (UtilsKt.peekNext / instantParseError): the message, which names the input, and the input
 * itself. GUESS: the class stands in no file; it holds what its constructor is given. The name is also
 * ClassesToRestoreProvider's saved-state registry (another role: it calls t(key, provider), not written here).
 */
public final class l4 {
    public final String message;
    public final String input;

    public l4(String message, String input) {
        this.message = message;
        this.input = input;
    }
}
