/*
 * Encodes and decodes TargetMove as a six-element structure in the order a, b, va, vb, op, result.
 * Five elements are ints, and op uses the serializer stored at entry 4 of
 * TargetMove.childSerializers. deserialize accepts elements in any order the decoder yields them.
 * It records each one read in a bit mask and passes the mask to the TargetMove constructor with
 * the values.
 */
package unnamed;

public final class TargetMoveSerializer implements GeneratedSerializer {
   public static final TargetMoveSerializer INSTANCE = new TargetMoveSerializer();
   private static final SchemaDescriptor descriptor;

   static {
      // The order of these addElement calls fixes the indices 0..5 that deserialize and serialize
      // use. Reordering them would shift every index.
      SerialDescriptorImpl elements = new SerialDescriptorImpl("com.example.daybook.puzzles.TargetMove", INSTANCE, 6);
      elements.addElement("a", false);
      elements.addElement("b", false);
      elements.addElement("va", false);
      elements.addElement("vb", false);
      elements.addElement("op", false);
      elements.addElement("result", false);
      descriptor = elements;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SchemaDescriptor descriptor = TargetMoveSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      LazySerializer[] serializers = TargetMove.childSerializers;
      boolean reading = true;
      int mask = 0;
      int a = 0;
      int b = 0;
      int va = 0;
      int vb = 0;
      int result = 0;
      Operator op = null;

      // The loop runs until decodeElementIndex returns -1, the end-of-structure signal.
      while (reading) {
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            // Each case sets its own bit. For example, reading only a, op and result gives mask
            // 1|16|32 = 49.
            case 0:
               a = input.decodeIntElement(descriptor, 0);
               mask |= 1;
               break;
            case 1:
               b = input.decodeIntElement(descriptor, 1);
               mask |= 2;
               break;
            case 2:
               va = input.decodeIntElement(descriptor, 2);
               mask |= 4;
               break;
            case 3:
               vb = input.decodeIntElement(descriptor, 3);
               mask |= 8;
               break;
            case 4:
               // The previous op is passed along, so a repeated op element can be merged with the
               // value already read.
               op = (Operator) input.decodeSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), op);
               mask |= 16;
               break;
            case 5:
               result = input.decodeIntElement(descriptor, 5);
               mask |= 32;
               break;
            default:
               // An unexpected index goes to unknownIndex. The return null is reached only if that
               // call returns.
               SerializationErrors.unknownIndex(index);
               return null;
         }
      }

      input.endStructure(descriptor);
      // Elements never read keep 0 or null, and their bits stay clear in mask, so the constructor
      // can tell them apart from values that were read.
      return new TargetMove(mask, a, b, va, vb, op, result);
   }

   @Override
   public KSerializer[] childSerializers() {
      LazySerializer[] serializers = TargetMove.childSerializers;
      // Entries follow the descriptor's index order. Only op's serializer comes from the lazily
      // held entry 4.
      KSerializer[] result = new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer) serializers[4].getValue(), IntSerializer.INSTANCE};
      return result;
   }

   @Override
   public SchemaDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      TargetMove move = (TargetMove) value;
      move.getClass();
      SchemaDescriptor descriptor = TargetMoveSerializer.descriptor;
      Encoder output = encoder.beginStructure(descriptor);
      LazySerializer[] serializers = TargetMove.childSerializers;
      // All six elements are always written, in index order, whatever their values.
      output.encodeIntElement(0, move.a, descriptor);
      output.encodeIntElement(1, move.b, descriptor);
      output.encodeIntElement(2, move.va, descriptor);
      output.encodeIntElement(3, move.vb, descriptor);
      output.encodeSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), move.op);
      output.encodeIntElement(5, move.result, descriptor);
      output.endStructure(descriptor);
   }
}
