/*
 * Fills in a serial descriptor for a sealed class in one of two modes. Mode 0 adds a string 'type'
 * element and a 'value' element whose contextual descriptor is filled by a second instance in mode
 * 1, then copies the class annotations; any other mode adds one element per entry of
 * serializersByName.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SealedDescriptorBuilder implements SuspendFunction1 {
   // 0 builds the sealed descriptor, 1 adds one element per subclass
   public final byte mode;
   public final ClassSerialDescriptor descriptor;

   public SealedDescriptorBuilder(ClassSerialDescriptor descriptor, byte mode) {
      this.mode = mode;
      this.descriptor = descriptor;
   }

   @Override
   public final Object buildDescriptor(Object input) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      ClassSerialDescriptor descriptor = this.descriptor;
      ElementBuilder builder = (ElementBuilder)input;
      switch (mode) {
         case 0: {
            builder.element("type", StringSerializer.descriptor);
            String name = "kotlinx.serialization.Sealed<" + descriptor.baseClass.getSimpleName() + ">";
            ElementDescriptor[] typeParameters = new ElementDescriptor[0];
            SealedDescriptorBuilder valueBuilder = new SealedDescriptorBuilder(descriptor, (byte)1);
            // The value descriptor is named from the base class's simple name inside Sealed<...>
            // and has no type parameters.
            builder.element("value", ResultChecks.buildSerialDescriptor(name, SerialKinds.CONTEXTUAL, typeParameters, valueBuilder::invoke));
            List annotations = descriptor.annotations;
            builder.annotations = annotations;
            return unit;
         }
         default: {
            // Each map key becomes an element name, paired with its serializer's descriptor.
            for (Map.Entry entry : (Set<Map.Entry>)descriptor.serializersByName.entrySet()) {
               builder.element((String)entry.getKey(), ((ValueSerializer)entry.getValue()).descriptor());
            }

            return unit;
         }
      }
   }
}
