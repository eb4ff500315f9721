package unnamed;

/**
 * The Target keypad state: the selected tile (index into the numbers, or null), the operator chosen after it (also
 * read as pending, or null) and the digits typed so far (entry, also read as pendingText and input).
 */
public final class CalculatorInput {
    public final Integer selectedIndex;
    public final Integer index;
    public final Operator operator;
    public final Operator pending;
    public final String entry;
    public final String pendingText;
    public final String input;

    public CalculatorInput(Integer selectedIndex, Operator operator, String entry) {
        this.selectedIndex = selectedIndex;
        this.index = selectedIndex;
        this.operator = operator;
        this.pending = operator;
        this.entry = entry;
        this.pendingText = entry;
        this.input = entry;
    }

    public CalculatorInput() {
        this(null, null, "");
    }

    public CalculatorInput(Integer selectedIndex) {
        this(selectedIndex, null, "");
    }

    public CalculatorInput(Integer selectedIndex, Operator operator) {
        this(selectedIndex, operator, "");
    }

    /** Kotlin's defaults form: mask bits 1, 2, 4 start with no selection, no operator, an empty entry. */
    public CalculatorInput(Integer selectedIndex, Operator operator, int mask) {
        this((mask & 1) != 0 ? null : selectedIndex, (mask & 2) != 0 ? null : operator, "");
    }

    /**
     * Kotlin's copy$default as the callers use it: the mask bits (1 selectedIndex, 2 operator, 4 entry) mark the
     * fields kept from the given input; the one field not marked takes value.
     */
    public static CalculatorInput copy(CalculatorInput input, Object value, int mask) {
        return new CalculatorInput(
                (mask & 1) != 0 ? input.selectedIndex : (Integer) value,
                (mask & 2) != 0 ? input.operator : (Operator) value,
                (mask & 4) != 0 ? input.entry : (String) value);
    }

    public final CalculatorInput withEntry(String entry) {
        return new CalculatorInput(selectedIndex, operator, entry);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalculatorInput)) {
            return false;
        }
        CalculatorInput calculatorInput = (CalculatorInput) other;
        return ListChecks.areEqual(selectedIndex, calculatorInput.selectedIndex)
                && operator == calculatorInput.operator && entry.equals(calculatorInput.entry);
    }

    @Override
    public int hashCode() {
        int result = selectedIndex == null ? 0 : selectedIndex.hashCode();
        result = result * 31 + (operator == null ? 0 : operator.hashCode());
        return result * 31 + entry.hashCode();
    }

    @Override
    public String toString() {
        return "CalculatorInput(selectedIndex=" + selectedIndex + ", operator=" + operator + ", entry=" + entry + ")";
    }
}
