/*
 * Base serializer for collections that encodes each element with elementSerializer. serialize
 * writes collectionSize elements in the collection iterator's order. readElement decodes one
 * element and hands it to insert, whose base version always throws.
 */
package unnamed;

import java.util.Iterator;

public abstract class PrimitiveListSerializer extends PrimitiveBase {
   public final Serializer elementSerializer;

   public PrimitiveListSerializer(Serializer elementSerializer) {
      this.elementSerializer = elementSerializer;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      int size = this.collectionSize(value);
      Descriptor descriptor = this.getDescriptor();
      descriptor.getClass();
      Encoder composite = encoder.beginStructure(descriptor);
      Iterator iterator = this.collectionIterator(value);

      // The loop is bounded by size rather than hasNext, so the iterator must yield at least size
      // elements.
      for(int index = 0; index < size; ++index) {
         composite.encodeSerializableElement(this.getDescriptor(), index, (Serializer)this.elementSerializer, iterator.next());
      }

      composite.endStructure(descriptor);
   }

   @Override
   public void readElement(CompositeDecoder decoder, int index, Object builder) {
      // No previous value is passed for the element being decoded.
      Object element = decoder.decodeSerializableElement(this.getDescriptor(), index, (Serializer)this.elementSerializer, null);
      this.insert(index, builder, element);
   }

   public void insert(int index, Object builder, Object element) {
      ((Builder)builder).getClass();
      // A subclass that reaches insert must override it or readElement, because this version
      // always throws.
      throw new IllegalStateException("This method lead to boxing and must not be used, use Builder.append instead");
   }
}
