/*
 * Collects named element descriptors. register appends a name, its descriptor, an empty default
 * list and a false flag to parallel lists, so position i in keys, elements, defaults and flags
 * describes one element.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class NamedRegistry {
    public final String name;
    public List values;
    public final ArrayList keys;
    public final HashSet registeredNames;
    public final ArrayList elements;
    public final ArrayList defaults;
    public final ArrayList flags;

    public NamedRegistry(String name) {
        this.name = name;
        this.values = EmptyList.d;
        this.keys = new ArrayList<>();
        this.registeredNames = new HashSet<>();
        this.elements = new ArrayList<>();
        this.defaults = new ArrayList<>();
        this.flags = new ArrayList<>();
    }

    public final void register(String elementName, ElementDescriptor descriptor) {
        elementName.getClass();
        descriptor.getClass();
        // A duplicate name throws IllegalArgumentException before any list is touched, which keeps
        // the four lists the same length.
        if (!this.registeredNames.add(elementName)) {
            throw new IllegalArgumentException(("Element with name '" + elementName + "' is already registered in " + this.name).toString());
        }
        this.keys.add(elementName);
        this.elements.add(descriptor);
        this.defaults.add(EmptyList.d);
        this.flags.add(false);
    }
}
