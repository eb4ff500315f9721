package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.reflect.KClass;

/**
 * A sealed class's serializer (SealedClassSerializer) as its descriptor builders read it: the serial name, the base
 * class, the subclass serializers by serial name and the class annotations. Its descriptor is built lazily by
 * LazyAction kind 1 (serial name and this), the sealed kind with "type" and "value" elements
 * (SealedDescriptorBuilder). GUESS: only the parts the builders read; no file constructs one.
 */
public final class ClassSerialDescriptor {
    public final String serialName;
    public final KClass baseClass;
    public final Map serializersByName;
    public List annotations = Collections.emptyList();

    public ClassSerialDescriptor(String serialName, KClass baseClass, Map serializersByName) {
        this.serialName = serialName;
        this.baseClass = baseClass;
        this.serializersByName = serializersByName;
    }
}
