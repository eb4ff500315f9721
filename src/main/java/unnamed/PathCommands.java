package unnamed;

/** The close command of a vector path (m12.c), as the icon builders name it. */
public class PathCommands {
    public static final e22 CLOSE = m12.c;
}
