package unnamed;

/** The JSON write modes (kotlinx's WriteMode): how a structure is written; l the modes in order. */
public enum rd1 {
    OBJ,
    LIST,
    MAP,
    POLY_OBJ;

    public static final EnumList l = new EnumList(values());
}
