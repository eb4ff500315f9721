/*
 * Collects a descriptor's elements in registration order into parallel lists of names,
 * descriptors, annotation lists and optional flags, where index i of each list describes the same
 * element; SerialDescriptorImpl2 copies them into arrays.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ElementBuilder {
    public final String name;
    public List annotations;
    public final ArrayList names;
    public final HashSet nameSet;
    public final ArrayList descriptors;
    public final ArrayList annotationLists;
    public final ArrayList optionals;

    public ElementBuilder(String serialName) {
        super();
        this.name = serialName;
        // Starts as the empty list until a caller assigns the field.
        this.annotations = EmptyList.INSTANCE;
        this.names = new ArrayList();
        this.nameSet = new HashSet();
        this.descriptors = new ArrayList();
        this.annotationLists = new ArrayList();
        this.optionals = new ArrayList();
    }

    /**
     * element(name, descriptor) as descriptor builder bodies call it (SealedDescriptorBuilder): registers it; the
     * descriptor must be a SerialDescriptor.
     */
    public final void element(String elementName, SchemaDescriptor descriptor) {
        register(elementName, (SerialDescriptor) descriptor);
    }

    public final void register(String elementName, SerialDescriptor descriptor) {
        // HashSet.add returns false for a repeated name, so a duplicate throws before any list
        // grows and the lists keep one length; e.g. "id" twice in "Point" gives "Element with name
        // 'id' is already registered in Point".
        if (this.nameSet.add(elementName)) {
            this.names.add(elementName);
            this.descriptors.add(descriptor);
            this.annotationLists.add(EmptyList.INSTANCE);
            this.optionals.add(false);
        } else {
            StringBuilder message = new StringBuilder();
            String prefix = "Element with name '";
            message.append(prefix).append(elementName).append("' is already registered in ").append(this.name);
            String text = message.toString();
            throw new IllegalArgumentException(text.toString());
        }
    }
}
