/*
 * A TaggedValue carrying a name and a byte value.
 */
package unnamed;

public final class TaggedByte extends TaggedValue {
   public TaggedByte(String name, byte value) {
      super(name, value);
   }
}
