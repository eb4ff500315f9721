/*
 * Pairs a message instance with an extension map: copyOnWrite and build switch the instance
 * between mutable and immutable, freeze locks the map and sets built, and writeField encodes one
 * field value in the protocol buffers wire format. equals, hashCode and clone work from the
 * extension map alone, syncing it before reading its count. The class initializer builds one
 * instance through the int constructor, which freezes its new empty map.
 */
package unnamed;

public class MessageBuilder {
   public static final int initialFlags;
   public final ExtensionMap map;
   /**
    * Set by freeze; once true, later freeze calls return at once.
    */
   public boolean built;
   /** The message a generated message's builder changes and builds. */
   public uo0 instance;

   static {
      initialFlags = 0;
      new MessageBuilder(0);
   }

   public MessageBuilder() {
      map = new ExtensionMap();
   }

   public MessageBuilder(uo0 instance) {
      this();
      this.instance = instance;
   }

   /** A built message is copied before it is changed. */
   public final void copyOnWrite() {
      // Replacing a non-mutable instance with a mutable copy leaves any object that build already
      // returned unchanged.
      if (!instance.isMutable) {
         instance = instance.mutableCopy();
      }
   }

   public final Object build() {
      // build hands out the instance itself after marking it immutable, so a later copyOnWrite
      // copies it before any change.
      instance.makeImmutable();
      return instance;
   }

   public static void writeField(CodedOutput output, FieldType type, int number, Object value) {
      // A group is framed by a start-group tag (wire type 3) and an end-group tag (wire type 4)
      // around its body, with no length prefix, so it skips the usual type.wireType tag.
      if (type == FieldType.GROUP) {
         MessageLite group = (MessageLite) value;
         output.writeTag(number, 3);
         ((MessageImpl) group).writeTo(output);
         output.writeTag(number, 4);
         return;
      }
      output.writeTag(number, type.wireType);
      // The cases follow FieldType's ordinal order, so reordering that enum changes which encoding
      // each type gets; an ordinal without a case writes the tag alone.
      switch (type.ordinal()) {
         case 0:
            // Doubles and floats are written as their raw IEEE 754 bits in a fixed 8 or 4 bytes.
            output.writeFixed64(Double.doubleToRawLongBits((Double) value));
            break;
         case 1:
            output.writeFixed32(Float.floatToRawIntBits((Float) value));
            break;
         case 2:
            output.writeVarint64((Long) value);
            break;
         case 3:
            output.writeVarint64((Long) value);
            break;
         case 4:
            output.writeInt32((Integer) value);
            break;
         case 5:
            output.writeFixed64((Long) value);
            break;
         case 6:
            output.writeFixed32((Integer) value);
            break;
         case 7:
            // A boolean takes one byte, 1 for true and 0 for false.
            output.writeByte((byte) (((Boolean) value).booleanValue() ? 1 : 0));
            break;
         case 8:
            // This type accepts a ByteString as well as a String value.
            if (value instanceof ByteString) {
               output.writeBytes((ByteString) value);
            } else {
               output.writeString((String) value);
            }
            break;
         case 9:
            ((MessageImpl) (MessageLite) value).writeTo(output);
            break;
         case 10: {
            MessageLite message = (MessageLite) value;
            // The body size is written as a varint ahead of the body, giving a length-prefixed
            // message, whereas case 9 writes the body with no prefix.
            output.writeVarint32(((MessageImpl) message).computeSize(null));
            ((MessageImpl) message).writeTo(output);
            break;
         }
         case 11:
            if (value instanceof ByteString) {
               output.writeBytes((ByteString) value);
            } else {
               byte[] bytes = (byte[]) value;
               int length = bytes.length;
               // A raw byte array is written as a varint length followed by its bytes.
               output.writeVarint32(length);
               output.writeRawBytes(bytes, 0, length);
            }
            break;
         case 12:
            output.writeVarint32((Integer) value);
            break;
         case 13:
            output.writeInt32((Integer) value);
            break;
         case 14:
            output.writeFixed32((Integer) value);
            break;
         case 15:
            output.writeFixed64((Long) value);
            break;
         case 16: {
            int intValue = (Integer) value;
            // ZigZag encoding maps signed values to small unsigned ones, 0 to 0, -1 to 1, 1 to 2
            // and -2 to 3, so small negatives stay short as varints; case 17 does the same for
            // 64-bit values.
            output.writeVarint32(intValue << 1 ^ intValue >> 31);
            break;
         }
         case 17: {
            long longValue = (Long) value;
            output.writeVarint64(longValue << 1 ^ longValue >> 63);
            break;
         }
         default:
            break;
      }
   }

   public final void freeze() {
      if (built) {
         return;
      }
      ExtensionMap extensions = this.map;
      // sync runs before count is read, as in equals and clone.
      extensions.sync();
      if (extensions.count > 0) {
         extensions.firstEntry();
         throw null;
      }
      // Only a map not yet immutable is checked and then flagged immutable.
      if (!extensions.immutable) {
         extensions.sync();
         Object[] entries = extensions.entries;
         if (entries != null && extensions.count > 0) {
            throw Strings.unexpectedEntry(entries[0]);
         }
         extensions.immutable = true;
      }
      built = true;
   }

   @Override
   public final Object clone() {
      // The copy comes from the no-arg constructor, so it has a new empty map and no instance.
      MessageBuilder copy = new MessageBuilder();
      ExtensionMap extensions = this.map;
      extensions.sync();
      if (extensions.count > 0) {
         extensions.firstEntry();
         throw null;
      }
      return copy;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof MessageBuilder)) {
         return false;
      }
      ExtensionMap other = ((MessageBuilder) o).map;
      ExtensionMap own = this.map;
      own.sync();
      int count = own.count;
      other.sync();
      // The maps match when their counts and key sets are equal; with no entries the iterator is
      // empty and the builders compare equal.
      if (count == other.count && own.keySet().equals(other.keySet())) {
         EntryIterator iterator = (EntryIterator) ((EntrySet) own.entrySet()).iterator();
         if (iterator.hasNext()) {
            iterator.next();
            throw null;
         }
         return true;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Hashes the map alone, in step with equals, which also compares only the maps.
      return map.hashCode();
   }

   public MessageBuilder(int flags) {
      ExtensionMap extensions = new ExtensionMap();
      map = extensions;
      freeze();
      // The second freeze returns at once because the first one set built.
      freeze();
   }

}
