package unnamed;

/** The typography composition local under its short name (read as fc3); no file sets it yet. */
public class hc3 {
    public static zd0 a;
}
