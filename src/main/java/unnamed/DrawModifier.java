package unnamed;

/**
 * A modifier node that draws (the scroll indicator): the layout node's layer calls draw with a node draw scope whose
 * drawContent paints what lies inside.
 */
public interface DrawModifier {
    void draw(NodeDrawScope scope);
}
