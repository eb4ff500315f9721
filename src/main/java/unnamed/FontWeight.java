/*
 * Holds a font weight number checked on construction, plus named constants for common weights.
 * Equality, hashing and ordering use only that number, so any two instances with the same weight
 * are interchangeable, whatever their class. weightOf turns a loose weight value into a plain
 * number.
 */
package unnamed;

/** A font weight from 1 to 1000 (400 normal, 500 medium, 600 semibold, 700 bold). */
public class FontWeight implements Comparable<FontWeight> {
    public static final FontWeight NORMAL = new FontWeight(400);
    public static final FontWeight DEFAULT_WEIGHT = NORMAL;
    public static final FontWeight BOLD = new FontWeight(700);
    public static final FontWeight Bold = BOLD;
    public static final FontWeight bold = BOLD;
    public static final FontWeight LETTER_WEIGHT = new FontWeight(600);
    public static final FontWeight LABEL_WEIGHT = new FontWeight(500);
    public static final FontWeight LABEL = LABEL_WEIGHT;

    /**
     * value and weight always hold the same constructor argument.
     */
    public final int value;
    public final int weight;

    public FontWeight(int weight) {
        // The range is inclusive: 1 and 1000 are accepted, while 0 or 1001 throw.
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.value = weight;
        this.weight = weight;
    }

    /** The weight number of any weight value (a FontWeight or a number), 400 when none is given. */
    public static int weightOf(Object weight) {
        if (weight instanceof FontWeight) {
            return ((FontWeight) weight).weight;
        }
        // Any Number is truncated by intValue, so 650.7 gives 650, and this path does no range
        // check.
        if (weight instanceof Number) {
            return ((Number) weight).intValue();
        }
        // Null and every other type fall back to the normal weight.
        return 400;
    }

    @Override
    public int compareTo(FontWeight other) {
        return Integer.compare(this.weight, other.weight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontWeight && ((FontWeight) o).weight == this.weight;
    }

    @Override
    public int hashCode() {
        // Matches equals, which compares only the weight.
        return this.weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + this.weight + ')';
    }
}
