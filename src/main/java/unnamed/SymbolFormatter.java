package unnamed;

/** The typographic form of an arithmetic symbol as the math keys and problems show it. */
public final class SymbolFormatter {
    private SymbolFormatter() {
    }

    /** * as ×, - as the minus sign, / as ÷; every other character as itself. */
    public static String format(char c) {
        switch (c) {
            case '*':
                return "\u00d7";
            case '-':
                return "\u2212";
            case '/':
                return "\u00f7";
            default:
                return String.valueOf(c);
        }
    }
}
