/*
 * Holds one shared instance of a Ranges subclass that adds no members.
 */
package unnamed;

public final class ConstantsHolder2 extends Ranges {
    public static final ConstantsHolder2 instance = new ConstantsHolder2();
}
