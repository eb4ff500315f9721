package unnamed;

/**
 * One number field of a parser structure (MiscUtils.buildRange): from minDigits to maxDigits digits, the field it
 * sets (flags) under its name, negated when the structure read a '-' before it (withSign).
 */
public final class DigitRange {
    public final Integer minDigits;
    public final Integer maxDigits;
    public final Flags flags;
    public final String name;
    public final boolean withSign;

    public DigitRange(Integer minDigits, Integer maxDigits, Flags flags, String name, boolean withSign) {
        this.minDigits = minDigits;
        this.maxDigits = maxDigits;
        this.flags = flags;
        this.name = name;
        this.withSign = withSign;
    }

    @Override
    public String toString() {
        return this.name + "{" + this.minDigits + ".." + this.maxDigits + "}";
    }
}
