package unnamed;

/** Placeable's short name: a measured child; e and f are its width and height (Placeable keeps them). */
public abstract class f52 extends BoxLayout {
    public int e;
    public int f;
}
