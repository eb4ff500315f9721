package unnamed;

/** The close command of a vector path. */
public class PathEnd {
    public static final e22 CLOSE = m12.c;
}
