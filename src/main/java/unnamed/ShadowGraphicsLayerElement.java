/*
 * Describes a shadow layer for a UI node by its elevation, shape, clipping and two shadow colors.
 * createState makes a new LayerBlockNode holding an ActionDispatcher built from this element.
 * restoreState puts a fresh dispatcher on an existing node, so the next draw uses the new values.
 * equals, hashCode and toString all cover the same five fields.
 */
package unnamed;

public final class ShadowGraphicsLayerElement extends NodeElementBase {
    public final float elevation;
    public final Shape shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ShadowGraphicsLayerElement(float elevation, Shape shape, boolean clip, long ambientColor, long spotColor) {
        this.elevation = elevation;
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }

    @Override
    public final ElementNode createState() {
        // The dispatcher is built from this element, so each new node gets a block tied to these
        // field values.
        return new LayerBlockNode(new ActionDispatcher(this, (byte) 13));
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ShadowGraphicsLayerElement) {
                ShadowGraphicsLayerElement elementVar = (ShadowGraphicsLayerElement) o;
                // Elevation is compared through DpUnit.areEqual, shape through
                // ListUtils2.sameValue and the two colors through ColorEquality, rather than by
                // raw primitive comparison.
                if (DpUnit.areEqual(this.elevation, elementVar.elevation) && ListUtils2.sameValue(this.shape, elementVar.shape) && this.clip == elementVar.clip) {
                    long provided = elementVar.ambientColor;
                    int i = Color2.hashSeed;
                    if (ColorEquality.isSameColor(this.ambientColor, provided) && ColorEquality.isSameColor(this.spotColor, elementVar.spotColor)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void restoreState(ElementNode node) {
        // Always replaces the node's dispatcher. While the node is attached its layer is drawn again,
        // which runs the new block (the layer reads it at each draw).
        LayerBlockNode layerNode = (LayerBlockNode) node;
        ActionDispatcher dispatcher = new ActionDispatcher(this, (byte) 13);
        layerNode.state = dispatcher;
        if (layerNode.owner.attached) {
            NodeEntry eventVar = layerNode.owner;
            if (eventVar != null) {
                eventVar.invalidateDraw();
            }
        }
    }

    @Override
    public final int hashCode() {
        int hashCodeFloat = Float.hashCode(this.elevation) * 31;
        // The hash is built in field order, multiplying by 31 at each step; the ambient color is
        // then mixed in and the spot color's hash is added last.
        int hashCode = Strings.mixHash((this.shape.hashCode() + hashCodeFloat) * 31, 31, this.clip);
        int i = Color2.hashSeed;
        return Long.hashCode(this.spotColor) + TextBuilder.mixLong(hashCode, 31, this.ambientColor);
    }

    @Override
    public final String toString() {
        // Elevation and colors are printed in their formatted forms rather than as raw float and
        // long values.
        String formatDp = DpUnit.formatDp(this.elevation);
        String formatColor = Color2.formatColor(this.ambientColor);
        String formatColor2 = Color2.formatColor(this.spotColor);
        StringBuilder sb = new StringBuilder("ShadowGraphicsLayerElement(elevation=");
        sb.append(formatDp);
        sb.append(", shape=");
        sb.append(this.shape);
        sb.append(", clip=");
        sb.append(this.clip);
        sb.append(", ambientColor=");
        sb.append(formatColor);
        sb.append(", spotColor=");
        return TextBuilder.finish(sb, formatColor2, ")");
    }
}
