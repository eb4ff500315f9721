package unnamed;

/**
 * How the JSON writer lays out a structure (MiscUtils.classifyKind): an object, a list, a map (key/value pairs in
 * one object) or a polymorphic value (a [type, value] array); begin/end are its brackets.
 */
public enum WriteMode {
    OBJ('{', '}'),
    LIST('[', ']'),
    MAP('{', '}'),
    POLY_OBJ('[', ']');

    public final char begin;
    public final char end;

    WriteMode(char begin, char end) {
        this.begin = begin;
        this.end = end;
    }
}
