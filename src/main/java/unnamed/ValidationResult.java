package unnamed;

/**
 * The outcome of a validation. The named outcomes are the word checks (TooShort, Found, NotOnTiles,
 * Goal, Bonus, NotAWord); a plain instance means the input passed.
 */
public final class ValidationResult {
    public static final ValidationResult TooShort = new ValidationResult("TooShort");
    public static final ValidationResult Found = new ValidationResult("Found");
    public static final ValidationResult NotOnTiles = new ValidationResult("NotOnTiles");
    public static final ValidationResult Goal = new ValidationResult("Goal");
    public static final ValidationResult Bonus = new ValidationResult("Bonus");
    public static final ValidationResult NotAWord = new ValidationResult("NotAWord");

    public final String name;

    public ValidationResult() {
        this("Valid");
    }

    private ValidationResult(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
