/*
 * Weight constants named by role. Because FontWeight's equality compares only the number,
 * STANDARD, MODERN and labelWeight are all equal to each other and to FontWeight.LABEL_WEIGHT.
 */
package unnamed;

/** Font weights by role (see FontWeight). */
public class FontWeights extends FontWeight {
    public static final FontWeights STANDARD = new FontWeights(500);
    public static final FontWeights BOLD = new FontWeights(700);
    public static final FontWeights CLASSIC = new FontWeights(400);
    public static final FontWeights MODERN = new FontWeights(500);
    public static final FontWeights LETTER = new FontWeights(600);
    public static final FontWeights labelWeight = new FontWeights(500);
    public static final FontWeights numberWeight = new FontWeights(600);

    public FontWeights(int weight) {
        super(weight);
    }
}
