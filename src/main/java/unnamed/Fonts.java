package unnamed;

/** The weights of the app's font (Fredoka regular, medium, semibold, bold) and the family built from them. */
public class Fonts extends FontWeight {
    public static final Fonts regular = new Fonts(400);
    public static final Fonts DEFAULT = regular;
    public static final Fonts medium = new Fonts(500);
    public static final Fonts LABEL_WEIGHT = medium;
    public static final Fonts semiBold = new Fonts(600);
    public static final Fonts CLUE_WEIGHT = semiBold;
    public static final Fonts bold = new Fonts(700);

    /** The app's font family (Cache lists the four Fredoka files); set after the weights it is built from. */
    public static final FontCollection family = Cache.fontFamily;

    public Fonts(int weight) {
        super(weight);
    }
}
