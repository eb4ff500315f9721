package unnamed;

/**
 * Makes the measurer a text node lays its text out with (LazyAction kind 2 keeps it in its ref): the node's font
 * resolver at the given density and font scale, as TextNode.measure makes one. GUESS: no file shows the body; the
 * names say only that a holder is made from the node and defaults.
 */
public final class HolderBinderFactory {
    private HolderBinderFactory() {
    }

    public static TextMeasurer create(TextNode node, ScreenDensity density) {
        return new TextMeasurer(node.fontFamilyResolver, density.getDensity(), density.getFontScale());
    }
}
