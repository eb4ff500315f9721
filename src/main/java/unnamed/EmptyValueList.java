package unnamed;

/** The shared empty value list (see ValueList). */
public final class EmptyValueList {
    public static final ValueList INSTANCE = new ValueList(0);

    private EmptyValueList() {
    }
}
