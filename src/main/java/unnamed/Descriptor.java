package unnamed;

import java.util.List;
import java.util.Set;

public final class Descriptor {
    public final List extras;
    public final String name;
    public final String title; 
    public final String description;
    public final List items;
    public final List children;
    public final Set required;
    public final Set optional;
    /**
     * The Pearls hint's names (PearlsPuzzle.buildState): kind = name, message = description, markedIndices =
     * required (highlight indices), markedCells = optional, and the edge index lists reasonIndices = items,
     * stepIndices = extras, targetIndices = children.
     */
    public final String kind;
    public final String message;
    public final Set markedIndices;
    public final Set markedCells;
    public final List reasonIndices;
    public final List stepIndices;
    public final List targetIndices;

    /**
     * Only bits 2, 4 and 8 of mask are read. Mask 6 gives empty items and extras and keeps the
     * given children. required, optional, title and description are stored as passed.
     */
    public Descriptor(String name, List items, List extras, List children, Set required, Set optional, String title, String description, int mask) {
        of0 empty = of0.e;
        // Mask bits 2, 4 and 8 replace the matching list with an empty one
        List itemsOrDefault = (mask & 2) != 0 ? empty : items;
        List extrasOrDefault = (mask & 4) != 0 ? empty : extras;
        List childrenOrDefault = (mask & 8) != 0 ? empty : children;
        this.name = name;
        this.items = itemsOrDefault;
        this.extras = extrasOrDefault;
        this.children = childrenOrDefault;
        this.required = required;
        this.optional = optional;
        this.title = title;
        this.description = description;
        this.kind = name;
        this.message = description;
        this.markedIndices = required;
        this.markedCells = optional;
        this.reasonIndices = itemsOrDefault;
        this.stepIndices = extrasOrDefault;
        this.targetIndices = childrenOrDefault;
    }
}
