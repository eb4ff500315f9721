/*
 * Serializes a collection as a list structure and reads one back as an ArrayList, going through
 * the kotlinx.serialization encoder and decoder with one element serializer for every item.
 * serialize writes items in iteration order at indices 0, 1, 2 and so on, while deserialize takes
 * whatever indices the decoder yields, so elements may come out of order or repeat. The nested
 * descriptor names each element by its index and gives every index the same element descriptor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Serializer of a list: each element with the element serializer, at its index.
 */
public class ListCodec implements KSerializer, Serializer, Serializer2, SchemaCodec, ElementSerializer, TypeSerializer, ValueSerializer, EncodingStrategy, Deserializer {
    public final Object elementSerializer;
    public final ListDescriptor descriptor;

    public ListCodec(Object elementSerializer) {
        this.elementSerializer = elementSerializer;
        // The descriptor is built once from the element serializer's own descriptor and then
        // passed to every begin, element and end call.
        this.descriptor = new ListDescriptor(JsonFormat.descriptorOf(elementSerializer));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Collection items = (Collection) value;
        Encoder output = encoder.beginStructure(this.descriptor);
        Iterator iterator = items.iterator();
        // The counter runs alongside the iterator, so a three-member collection is written at
        // indices 0, 1 and 2 in whatever order its iterator gives.
        for (int i = 0; iterator.hasNext(); i++) {
            output.encodeSerializableElement(this.descriptor, i, this.elementSerializer, iterator.next());
        }
        output.endStructure(this.descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ArrayList result = new ArrayList();
        CompositeDecoder input = decoder.beginStructure(this.descriptor);
        while (true) {
            int index = input.decodeElementIndex(this.descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            // For an index already filled, the earlier value is handed to the decoder as the
            // previous one, so a repeated index is decoded with that value at hand rather than
            // from null.
            Object previous = index < result.size() ? result.get(index) : null;
            Object element = input.decodeSerializableElement(this.descriptor, index, this.elementSerializer, previous);
            if (index < result.size()) {
                result.set(index, element);
            } else {
                // Gaps are padded with null: indices 0 then 3 give a list of size 4 with nulls at
                // 1 and 2.
                while (result.size() < index) {
                    result.add(null);
                }
                result.add(element);
            }
        }
        input.endStructure(this.descriptor);
        return result;
    }

    /**
     * A list's descriptor: element i is named "i".
     */
    public static final class ListDescriptor implements SerialDescriptor {
        public static final StateFactory2 LIST = new PrimitiveSerialDescriptor.Kind("LIST");
        public final SchemaDescriptor elementDescriptor;

        public ListDescriptor(SchemaDescriptor elementDescriptor) {
            this.elementDescriptor = elementDescriptor;
        }

        @Override
        public final String getSerialName() {
            return "kotlin.collections.ArrayList";
        }

        @Override
        public final StateFactory2 getKind() {
            return LIST;
        }

        @Override
        public final int getElementCount() {
            return 1;
        }

        @Override
        public final int indexOfElement(String name) {
            // Names map back to indices by parsing, so "4" gives 4, while a name that isn't a
            // decimal integer, such as "a", ends in IllegalArgumentException.
            try {
                return Integer.parseInt(name);
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException(name + " is not a valid list index");
            }
        }

        @Override
        public final String getElementName(int index) {
            return String.valueOf(index);
        }

        @Override
        public final List getElementAnnotations(int index) {
            return new ArrayList();
        }

        @Override
        public final SchemaDescriptor getElementDescriptor(int index) {
            return this.elementDescriptor;
        }

        @Override
        public final boolean isElementOptional(int index) {
            return false;
        }
    }
}
