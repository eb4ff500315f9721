package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A decoder over one JSON object of a polymorphic value (kotlinx's JsonTreeDecoder with a discriminator): a(serializer)
 * decodes the object as the concrete class the serializer describes, leaving out the discriminator key (the class
 * name that picked the serializer).
 */
public final class d31 {
    public final v11 json;
    public final v21 value;
    public final mp2 descriptor;
    public final String discriminator;
    public final mp2 polyDescriptor;

    public d31(v11 json, v21 value, mp2 descriptor, String discriminator, mp2 polyDescriptor) {
        this.json = json;
        this.value = value;
        this.descriptor = descriptor;
        this.discriminator = discriminator;
        this.polyDescriptor = polyDescriptor;
    }

    /** decodeSerializableValue(serializer): the object's fields without the discriminator, decoded by serializer. */
    public Object a(s31 serializer) {
        Map fields = new LinkedHashMap(this.value.e);
        if (this.discriminator != null) {
            fields.remove(this.discriminator);
        }
        return this.json.a(serializer, new v21(fields).toString());
    }
}
