package unnamed;

/** A font weight (see FontWeight). */
public class FontWeight2 extends FontWeight {
    public static final FontWeight2 BOLD = new FontWeight2(700);

    public FontWeight2(int weight) {
        super(weight);
    }
}
