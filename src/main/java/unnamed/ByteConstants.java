/*
 * Holds one shared ArrangementAdapter built from the byte value 13.
 */
package unnamed;

public final class ByteConstants {
   public static final ArrangementAdapter tag = new ArrangementAdapter((byte)13);
}
