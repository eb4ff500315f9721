package unnamed;

/** Font weights of the board labels and badges (value/weight as FontWeight). */
public final class Enum2 extends FontWeight {
    public static final Enum2 normal = new Enum2(400);
    public static final Enum2 emphasized = new Enum2(700);
    public static final Enum2 badgeNormal = new Enum2(500);
    public static final Enum2 badgeEmphasized = new Enum2(700);
    /** The "In progress" label's weight. */
    public static final Enum2 k = new Enum2(600);

    public Enum2(int weight) {
        super(weight);
    }
}
