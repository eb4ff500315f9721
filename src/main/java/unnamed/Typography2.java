/*
 * Holds one mutable bodyMedium style, null until a caller assigns it.
 */
package unnamed;

public class Typography2 {
    public Style bodyMedium;
}
