/*
 * Serializer for LexiconState, which has seven elements: three required and four optional.
 * deserialize reads elements in whatever order the decoder yields them and records each one in a
 * bitmask. That bitmask is passed to the LexiconState constructor along with the values. serialize
 * writes the required elements first. It writes each optional element only when the encoder asks
 * for defaults or the value differs from its default.
 */
package unnamed;

import java.util.List;

public final class LexiconStateSerializer implements GeneratedSerializer {
   public static final LexiconStateSerializer INSTANCE = new LexiconStateSerializer();
   /**
    * Seven elements in order: length, maxGuesses and answer are required; guesses, current, moves
    * and opener are optional.
    */
   private static final SchemaDescriptor descriptor;

   static {
      // The element count of 7 must match the seven addElement calls and the indices handled in
      // deserialize and serialize.
      PluginDescriptor pluginDescriptor = new PluginDescriptor("com.example.daybook.puzzles.LexiconState", INSTANCE, 7);
      pluginDescriptor.addElement("length", false);
      pluginDescriptor.addElement("maxGuesses", false);
      pluginDescriptor.addElement("answer", false);
      pluginDescriptor.addElement("guesses", true);
      pluginDescriptor.addElement("current", true);
      pluginDescriptor.addElement("moves", true);
      pluginDescriptor.addElement("opener", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SchemaDescriptor descriptor = LexiconStateSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // Only slot 3, the guesses list serializer, is taken from this table; the other elements use
      // the built-in int and string serializers.
      KSerializerRef[] serializers = LexiconState.childSerializers;
      List guesses = null;
      // Each decoded element sets bit 1 << index, so a payload with only length, maxGuesses and
      // answer gives 1 | 2 | 4 = 7.
      int seen = 0;
      int length = 0;
      int maxGuesses = 0;
      int moves = 0;
      int opener = 0;
      String answer = null;
      String current = null;

      boolean reading = true;
      while (reading) {
         // A value of -1 ends the structure; an index above 6 throws an unknown field error.
         int index = composite.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               length = composite.decodeIntElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               maxGuesses = composite.decodeIntElement(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               answer = composite.decodeStringElement(descriptor, 2);
               seen |= 4;
               break;
            case 3:
               // The guesses value read so far is passed in as this element's previous value.
               guesses = (List)composite.decodeSerializableElement(descriptor, 3, (Serializer)serializers[3].getValue(), guesses);
               seen |= 8;
               break;
            case 4:
               current = composite.decodeStringElement(descriptor, 4);
               seen |= 16;
               break;
            case 5:
               moves = composite.decodeIntElement(descriptor, 5);
               seen |= 32;
               break;
            case 6:
               opener = composite.decodeIntElement(descriptor, 6);
               seen |= 64;
               break;
            default:
               throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(descriptor);
      // The arguments follow the constructor's order (mask, the four ints, the two strings, then
      // the list), not the element indices.
      return new LexiconState(seen, length, maxGuesses, moves, opener, answer, current, guesses);
   }

   @Override
   public final Serializer[] childSerializers() {
      KSerializerRef[] serializers = LexiconState.childSerializers;
      // Array positions must line up with element indices 0 to 6.
      return new Serializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, (Serializer)serializers[3].getValue(), StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
   }

   @Override
   public final SchemaDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      LexiconState state = (LexiconState)value;
      // getClass() throws NullPointerException on a null value before anything is written.
      state.getClass();
      SchemaDescriptor descriptor = LexiconStateSerializer.descriptor;
      Encoder composite = encoder.beginStructure(descriptor);
      KSerializerRef[] serializers = LexiconState.childSerializers;
      int length = state.length;
      int moves = state.moves;
      String current = state.current;
      List guesses = state.guesses;
      // The three required elements are always written.
      composite.encodeIntElement(0, length, descriptor);
      composite.encodeIntElement(1, state.maxGuesses, descriptor);
      composite.encodeStringElement(descriptor, 2, state.answer);
      boolean encodeDefaults = composite.shouldEncodeDefaults(descriptor);
      boolean writeMoves = false;
      // An optional element is skipped when it equals its default (empty list, empty string or 0)
      // and defaults are not requested. For example, moves 0 and opener 3 write element 6 but not
      // element 5.
      if (encodeDefaults || !ObjectUtils.areEqual(guesses, EmptyList.INSTANCE)) {
         composite.encodeSerializableElement(descriptor, 3, (Serializer)serializers[3].getValue(), guesses);
      }

      if (composite.shouldEncodeDefaults(descriptor) || !ObjectUtils.areEqual(current, "")) {
         composite.encodeStringElement(descriptor, 4, current);
      }

      if (composite.shouldEncodeDefaults(descriptor) || moves != 0) {
         writeMoves = true;
      }

      if (writeMoves) {
         composite.encodeIntElement(5, moves, descriptor);
      }

      if (composite.shouldEncodeDefaults(descriptor) || state.opener != 0) {
         composite.encodeIntElement(6, state.opener, descriptor);
      }

      composite.endStructure(descriptor);
   }
}
