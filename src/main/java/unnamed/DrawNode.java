package unnamed;

/**
 * A modifier node that draws (the painter node, the overscroll glow): the layout node's layer calls draw with a
 * node draw scope whose drawContent paints what lies inside.
 */
public interface DrawNode {
    void draw(NodeDrawScope scope);
}
