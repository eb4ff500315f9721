/*
 * Three shared FontWeight instances; the constructor hands any weight number straight to
 * FontWeight.
 */
package unnamed;

/** Font weights by role (see FontWeight). */
public class TextWeight extends FontWeight {
    public static final TextWeight REGULAR = new TextWeight(400);
    public static final TextWeight BOLD = new TextWeight(700);
    public static final TextWeight STRONG = new TextWeight(600);

    public TextWeight(int weight) {
        super(weight);
    }
}
