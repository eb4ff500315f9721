/*
 * Draws by running the content function on the scope before the node's own content, so that
 * content lands underneath.
 */
package unnamed;

public final class ContentDrawNode extends Node implements DrawModifierNode {
    public Function1 content;

    @Override
    public final void draw(DrawScope2 cacheDrawScope) {
        content.invoke(cacheDrawScope);
        cacheDrawScope.drawContent();
    }
}
