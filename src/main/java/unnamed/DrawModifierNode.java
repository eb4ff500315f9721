package unnamed;

/**
 * A modifier node that draws (Modifier.drawBehind's node: ContentDrawNode): the layout node's layer calls draw with
 * a content draw scope whose drawContent paints what lies inside.
 */
public interface DrawModifierNode {
    void draw(DrawScope2 scope);
}
