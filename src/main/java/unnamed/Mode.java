package unnamed;

/**
 * Two shared modes: ABSOLUTE is 0 and RELATIVE is 1.
 */
public final class Mode {
   public static final Mode ABSOLUTE = new Mode((byte)0);
   public static final Mode RELATIVE = new Mode((byte)1);
   public final byte value;

   public Mode(byte value) {
      this.value = value;
   }

   /** The mode's number (ABSOLUTE 0, RELATIVE 1), as an enum ordinal. */
   public int ordinal() {
      return value;
   }
}
