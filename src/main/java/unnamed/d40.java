package unnamed;

/** A function of no arguments under this name; a() is its body (see fn0). */
public interface d40 extends fn0 {
}
