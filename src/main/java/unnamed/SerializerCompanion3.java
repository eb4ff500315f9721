/*
 * Returns the single PuzzleSubstate08Serializer instance as this type's serializer.
 */
package unnamed;

public final class SerializerCompanion3 {
   public final Serializer serializer() {
      return PuzzleSubstate08Serializer.INSTANCE;
   }
}
