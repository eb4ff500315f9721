/*
 * Places a fixed array of measured children, one per call of invoke, in array order. Each child's
 * position comes from the layoutPolicy of the node in its ItemWrapper parent data when there is
 * one; otherwise it comes from the shared measure policy's arranger. Both receive the child's
 * size, the stored int and the current layout direction. The position is paired with the
 * same-index entry of offsets.
 */
package unnamed;

public final class ItemLayout implements ActionFunction {
    public final BoxLayout[] children;
    public final MeasurePolicy measurePolicy;
    public final int constraints;
    public final Density2 density;
    /**
     * Indexed in parallel with children, so it needs at least as many entries as there are
     * children.
     */
    public final int[] offsets;

    public ItemLayout(BoxLayout[] boxLayoutArr, MeasurePolicy measurePolicy, int i, Density2 density2, int[] iArr) {
        this.children = boxLayoutArr;
        this.measurePolicy = measurePolicy;
        this.constraints = i;
        this.density = density2;
        this.offsets = iArr;
    }

    @Override
    public final Object invoke(Object obj) {
        ConverterTarget converterTarget = (ConverterTarget) obj;
        BoxLayout[] boxLayoutArr = this.children;
        int length = boxLayoutArr.length;
        int i = 0;
        int i2 = 0;
        // i walks the children and i2 the offsets; both advance once per child, so children[k] is
        // always paired with offsets[k].
        while (i < length) {
            int i3 = i2 + 1;
            BoxLayout boxLayout = boxLayoutArr[i];
            boxLayout.getClass();
            Object parentData = boxLayout.getParentData();
            ItemWrapper itemWrapper = parentData instanceof ItemWrapper ? (ItemWrapper) parentData : null;
            // The layout direction is read again for every child rather than once before the loop.
            LayoutDirection density = this.density.getLayoutDirection();
            LayoutNode layoutNode = null;
            if (itemWrapper != null) {
                layoutNode = itemWrapper.node;
            }
            int i4 = this.constraints;
            // A child whose parent data is not an ItemWrapper, or whose wrapper has a null node,
            // falls back to the arranger. For example, with three children where only the second
            // has a node, the first and third use the arranger with offsets[0] and offsets[2].
            ConverterTarget.place(converterTarget, boxLayout, layoutNode != null ? layoutNode.layoutPolicy.position(boxLayout.size, i4, density) : this.measurePolicy.arranger.position(boxLayout.size, i4, density), this.offsets[i2]);
            i++;
            i2 = i3;
        }
        return Unit.INSTANCE;
    }
}
