/*
 * Encodes and decodes a four-int card record (count, shape, shading, colour) through a
 * schema-driven encoder and decoder. A static descriptor lists the four elements in index order 0
 * to 3. serialize writes them in that order, while deserialize accepts them in any order and
 * records which ones arrived in a bitmask passed to Card2. childCodecs reports one int codec per
 * element, in the same order.
 */
package unnamed;

public final class CardSerializer implements GeneratedCodec {
   /**
    * Declared before the static block, so INSTANCE already exists when the descriptor is built
    * with it.
    */
   public static final CardSerializer INSTANCE = new CardSerializer();
   private static final SchemaDescriptor descriptor;

   static {
      GeneratedSchemaDescriptor schema = new GeneratedSchemaDescriptor("com.example.daybook.puzzles.Card", INSTANCE, 4);
      schema.addElement("count", false);
      schema.addElement("shape", false);
      schema.addElement("shading", false);
      schema.addElement("colour", false);
      descriptor = schema;
   }

   @Override
   public final Object deserialize(InputDecoder decoder) {
      SchemaDescriptor descriptor = CardSerializer.descriptor;
      StructureReader reader = decoder.beginStructure(descriptor);
      boolean reading = true;
      // Bit i is set when element i was read. For example, input with only shape and colour gives
      // seen = 2 | 8 = 10, and the other fields stay 0.
      int seen = 0;
      int count = 0;
      int shape = 0;
      int shading = 0;
      int colour = 0;

      while (reading) {
         int index = reader.decodeElementIndex(descriptor);
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            count = reader.decodeIntElement(descriptor, 0);
            seen |= 1;
         } else if (index == 1) {
            shape = reader.decodeIntElement(descriptor, 1);
            seen |= 2;
         } else if (index == 2) {
            shading = reader.decodeIntElement(descriptor, 2);
            seen |= 4;
         } else if (index == 3) {
            colour = reader.decodeIntElement(descriptor, 3);
            seen |= 8;
         } else {
            // Any index outside -1..3 is handed to the error helper, and null is returned.
            SerializationErrors.unknownIndex(index);
            return null;
         }
      }

      reader.endStructure(descriptor);
      return new Card2(seen, count, shape, shading, colour);
   }

   @Override
   public final SchemaCodec[] childCodecs() {
      IntCodec codec = IntCodec.INSTANCE;
      // One int codec per element, in descriptor index order.
      return new SchemaCodec[]{codec, codec, codec, codec};
   }

   @Override
   public final SchemaDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(OutputEncoder encoder, Object value) {
      Card card = (Card) value;
      SchemaDescriptor descriptor = CardSerializer.descriptor;
      OutputEncoder structure = encoder.beginStructure(descriptor);
      structure.encodeIntElement(0, card.count, descriptor);
      structure.encodeIntElement(1, card.shape, descriptor);
      structure.encodeIntElement(2, card.shading, descriptor);
      structure.encodeIntElement(3, card.colour, descriptor);
      structure.endStructure(descriptor);
   }
}
