/*
 * Holds a graphics layer's parameters as an immutable element. createState builds a fresh
 * GraphicsLayerNode from them. restoreState copies them onto an existing node and, when that node
 * is attached, hands the node's layer block to its layer. equals and hashCode compare the
 * parameters field by field, and toString prints each one, with readable text for the packed
 * values.
 */
package unnamed;

final class GraphicsLayerElement extends StateHolder2 {
    /**
     * The ten floats from scaleX through cameraDistance are copied unchanged into the node and
     * compared with Float.compare.
     */
    public final float scaleX;
    public final float scaleY;
    public final float alpha;
    public final float translationX;
    public final float translationY;
    public final float shadowElevation;
    public final float rotationX;
    public final float rotationY;
    public final float rotationZ;
    public final float cameraDistance;
    /**
     * Packed into a long: equals compares it bit for bit, and toString decodes it through
     * TransformOrigin.originToString.
     */
    public final long transformOrigin;
    /**
     * Compared with equalsSafe but hashed with shape.hashCode(), so hashing needs a non-null
     * shape.
     */
    public final Shape shape;
    public final boolean clip;
    /**
     * Shadow colours are packed longs, compared with ColorEquality.isEqual rather than ==.
     */
    public final long ambientShadowColor;
    public final long spotShadowColor;
    /**
     * Printed as CompositingStrategy(value=n); blendMode is printed through
     * BundleFactory.blendModeName.
     */
    public final int compositingStrategy;
    public final int blendMode;
    /**
     * May be null: equals uses equalsSafe and toString prints null.
     */
    public final LayerColorFilter colorFilter;
    /**
     * Part of equals and toString but not of the hash value.
     */
    public final Outsets outsets;

    /**
     * The last parameter is stored as outsets, and the other arguments map one to one onto the
     * fields in the same order.
     */
    public GraphicsLayerElement(float scaleX, float scaleY, float alpha, float translationX, float translationY, float shadowElevation, float rotationX, float rotationY, float rotationZ, float cameraDistance, long transformOrigin, Shape shape, boolean clip, long ambientShadowColor, long spotShadowColor, int compositingStrategy, int blendMode, LayerColorFilter colorFilter, Outsets layerOutsets) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
        this.translationX = translationX;
        this.translationY = translationY;
        this.shadowElevation = shadowElevation;
        this.rotationX = rotationX;
        this.rotationY = rotationY;
        this.rotationZ = rotationZ;
        this.cameraDistance = cameraDistance;
        this.transformOrigin = transformOrigin;
        this.shape = shape;
        this.clip = clip;
        this.ambientShadowColor = ambientShadowColor;
        this.spotShadowColor = spotShadowColor;
        this.compositingStrategy = compositingStrategy;
        this.blendMode = blendMode;
        this.colorFilter = colorFilter;
        this.outsets = layerOutsets;
    }

    @Override // unnamed.StateHolder2
    public final Node createState() {
        // Each call makes a new node with its own layer block.
        GraphicsLayerNode graphicsLayerNode = new GraphicsLayerNode();
        graphicsLayerNode.scaleX = this.scaleX;
        graphicsLayerNode.scaleY = this.scaleY;
        graphicsLayerNode.alpha = this.alpha;
        graphicsLayerNode.translationX = this.translationX;
        graphicsLayerNode.translationY = this.translationY;
        graphicsLayerNode.shadowElevation = this.shadowElevation;
        graphicsLayerNode.rotationX = this.rotationX;
        graphicsLayerNode.rotationY = this.rotationY;
        graphicsLayerNode.rotationZ = this.rotationZ;
        graphicsLayerNode.cameraDistance = this.cameraDistance;
        graphicsLayerNode.transformOrigin = this.transformOrigin;
        graphicsLayerNode.shape = this.shape;
        graphicsLayerNode.clip = this.clip;
        graphicsLayerNode.ambientShadowColor = this.ambientShadowColor;
        graphicsLayerNode.spotShadowColor = this.spotShadowColor;
        graphicsLayerNode.compositingStrategy = this.compositingStrategy;
        graphicsLayerNode.blendMode = this.blendMode;
        graphicsLayerNode.colorFilter = this.colorFilter;
        graphicsLayerNode.outsets = this.outsets;
        // The callback is built around this node and created only here, and restoreState reuses it
        // rather than making a new one.
        graphicsLayerNode.layerBlock = new NodeCallback(graphicsLayerNode, (byte) 17);
        return graphicsLayerNode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GraphicsLayerElement)) {
            return false;
        }
        GraphicsLayerElement lp = (GraphicsLayerElement) other;
        // Floats go through Float.compare, so NaN equals NaN while 0.0f and -0.0f differ.
        return Float.compare(this.scaleX, lp.scaleX) == 0 && Float.compare(this.scaleY, lp.scaleY) == 0 && Float.compare(this.alpha, lp.alpha) == 0 && Float.compare(this.translationX, lp.translationX) == 0 && Float.compare(this.translationY, lp.translationY) == 0 && Float.compare(this.shadowElevation, lp.shadowElevation) == 0 && Float.compare(this.rotationX, lp.rotationX) == 0 && Float.compare(this.rotationY, lp.rotationY) == 0 && Float.compare(this.rotationZ, lp.rotationZ) == 0 && Float.compare(this.cameraDistance, lp.cameraDistance) == 0 && this.transformOrigin == lp.transformOrigin && ListUtils2.equalsSafe(this.shape, lp.shape) && this.clip == lp.clip && ColorEquality.isEqual(this.ambientShadowColor, lp.ambientShadowColor) && ColorEquality.isEqual(this.spotShadowColor, lp.spotShadowColor) && this.compositingStrategy == lp.compositingStrategy && this.blendMode == lp.blendMode && ListUtils2.equalsSafe(this.colorFilter, lp.colorFilter) && ListUtils2.equalsSafe(this.outsets, lp.outsets);
    }

    @Override // unnamed.StateHolder2
    public final void restoreState(Node qp) {
        // Only GraphicsLayerNode instances are accepted; the cast throws for any other node.
        GraphicsLayerNode graphicsLayerNode = (GraphicsLayerNode) qp;
        // Fields are overwritten in place, so the node and its layerBlock are kept.
        graphicsLayerNode.scaleX = this.scaleX;
        graphicsLayerNode.scaleY = this.scaleY;
        graphicsLayerNode.alpha = this.alpha;
        graphicsLayerNode.translationX = this.translationX;
        graphicsLayerNode.translationY = this.translationY;
        graphicsLayerNode.shadowElevation = this.shadowElevation;
        graphicsLayerNode.rotationX = this.rotationX;
        graphicsLayerNode.rotationY = this.rotationY;
        graphicsLayerNode.rotationZ = this.rotationZ;
        graphicsLayerNode.cameraDistance = this.cameraDistance;
        graphicsLayerNode.transformOrigin = this.transformOrigin;
        graphicsLayerNode.shape = this.shape;
        graphicsLayerNode.clip = this.clip;
        graphicsLayerNode.ambientShadowColor = this.ambientShadowColor;
        graphicsLayerNode.spotShadowColor = this.spotShadowColor;
        graphicsLayerNode.compositingStrategy = this.compositingStrategy;
        graphicsLayerNode.blendMode = this.blendMode;
        graphicsLayerNode.colorFilter = this.colorFilter;
        graphicsLayerNode.outsets = this.outsets;
        NodeCallback layerBlock = graphicsLayerNode.layerBlock;
        // A detached node has no coordinator to ask, so only attached nodes push the update, and a
        // coordinator without a layer is skipped too.
        if (graphicsLayerNode.node.attached) {
            ComposeTypes.Layer event2 = NodeUtils.requireCoordinator(graphicsLayerNode, 2).layer;
            if (event2 != null) {
                // The layer receives the node's existing block, whose node now holds the fields
                // just copied.
                event2.updateLayer(layerBlock, true);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the ten floats in declaration order, starting from scaleX times 31, before the
        // packed and object fields are added.
        int hash = Strings.hashFloat(this.cameraDistance, Strings.hashFloat(this.rotationZ, Strings.hashFloat(this.rotationY, Strings.hashFloat(this.rotationX, Strings.hashFloat(this.shadowElevation, Strings.hashFloat(this.translationY, Strings.hashFloat(this.translationX, Strings.hashFloat(this.alpha, Strings.hashFloat(this.scaleY, Float.hashCode(this.scaleX) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31);
        hash = TextBuilder.hashLong(hash, 31, this.transformOrigin);
        hash = Strings.hashBoolean((this.shape.hashCode() + hash) * 31, 961, this.clip);
        hash = TextBuilder.hashLong(TextBuilder.hashLong(hash, 31, this.ambientShadowColor), 31, this.spotShadowColor);
        hash = Strings.hashInt(this.blendMode, Strings.hashInt(this.compositingStrategy, hash, 31), 31);
        LayerColorFilter colorFilter = this.colorFilter;
        // A null colorFilter adds 0, so null and a filter whose hash is 0 give the same value.
        int result = (hash + (colorFilter == null ? 0 : colorFilter.hashCode())) * 31;
        // This call throws when outsets is null but adds nothing to the result.
        this.outsets.getClass();
        return result;
    }

    @Override
    public final String toString() {
        // The packed values are turned into text first, then appended between the field labels.
        String originText = TransformOrigin.originToString(this.transformOrigin);
        String ambientText = Color2.colorToString(this.ambientShadowColor);
        String spotText = Color2.colorToString(this.spotShadowColor);
        String strategyText = Strings.wrapInt(this.compositingStrategy, "CompositingStrategy(value=", ")");
        String blendModeText = BundleFactory.blendModeName(this.blendMode);
        // startBuilder seeds the text with the class name, scaleX and scaleY, and the remaining
        // fields are appended one by one.
        StringBuilder sbStartBuilder = Strings.startBuilder("GraphicsLayerElement(scaleX=", this.scaleX, ", scaleY=", this.scaleY, ", alpha=");
        sbStartBuilder.append(this.alpha);
        sbStartBuilder.append(", translationX=");
        sbStartBuilder.append(this.translationX);
        sbStartBuilder.append(", translationY=");
        sbStartBuilder.append(this.translationY);
        sbStartBuilder.append(", shadowElevation=");
        sbStartBuilder.append(this.shadowElevation);
        sbStartBuilder.append(", rotationX=");
        sbStartBuilder.append(this.rotationX);
        sbStartBuilder.append(", rotationY=");
        sbStartBuilder.append(this.rotationY);
        sbStartBuilder.append(", rotationZ=");
        sbStartBuilder.append(this.rotationZ);
        sbStartBuilder.append(", cameraDistance=");
        sbStartBuilder.append(this.cameraDistance);
        sbStartBuilder.append(", transformOrigin=");
        sbStartBuilder.append(originText);
        sbStartBuilder.append(", shape=");
        sbStartBuilder.append(this.shape);
        sbStartBuilder.append(", clip=");
        sbStartBuilder.append(this.clip);
        // renderEffect is always printed as null, since this element has no such field.
        sbStartBuilder.append(", renderEffect=null, ambientShadowColor=");
        sbStartBuilder.append(ambientText);
        sbStartBuilder.append(", spotShadowColor=");
        // appendStrings adds the spot colour text, the strategy label and text, and the blendMode
        // label in one call.
        TextBuilder.appendStrings(sbStartBuilder, spotText, ", compositingStrategy=", strategyText, ", blendMode=");
        return sbStartBuilder.append(blendModeText).append(", colorFilter=").append(this.colorFilter).append(", outsets=").append(this.outsets).append(")")
                .toString();
    }
}
