/*
 * Holds one mutable character sequence in field e, with no behaviour.
 */
package unnamed;

public class x8 {
    public CharSequence e;
}
