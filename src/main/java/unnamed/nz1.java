package unnamed;

public class nz1 {
    /** The non-zero fill type. */
    public static final int a = 0;
}
