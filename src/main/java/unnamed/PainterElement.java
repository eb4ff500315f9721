/*
 * Describes a painter-drawing modifier and turns it into a PainterModifier node: createState
 * builds a fresh node and restoreState updates an existing one. Size-to-intrinsics, alignment and
 * alpha are fixed at true, the default alignment and 1, so only painter, contentScale and
 * colorFilter vary, and only they decide equals and hashCode. Updating a node always asks for a
 * redraw and asks for a new measure only when the intrinsic size may have changed.
 */
package unnamed;

public final class PainterElement extends StateHolder2 {
    public final Painter painter;
    public final KeyActionMapper contentScale;
    public final BlendModeColorFilter colorFilter;

    public PainterElement(Painter painter, KeyActionMapper contentScale, BlendModeColorFilter colorFilter) {
        this.painter = painter;
        this.contentScale = contentScale;
        this.colorFilter = colorFilter;
    }

    @Override
    public final Node createState() {
        BiasAlignment alignment = LineSolver.DEFAULT_ALIGNMENT;
        PainterModifier modifier = new PainterModifier();
        modifier.painter = this.painter;
        modifier.sizeToIntrinsics = true;
        modifier.alignment = alignment;
        modifier.contentScale = this.contentScale;
        modifier.alpha = 1.0F;
        modifier.colorFilter = this.colorFilter;
        return modifier;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PainterElement)) {
                return false;
            } else {
                PainterElement element = (PainterElement) other;
                if (!ListUtils2.areEqual(this.painter, element.painter)) {
                    return false;
                } else {
                    xg alignment = LineSolver.DEFAULT_ALIGNMENT;
                    // The alignment is always the default, so it never makes two elements unequal.
                    if (!alignment.equals(alignment)) {
                        return false;
                    } else if (!this.contentScale.equals(element.contentScale)) {
                        return false;
                    } else if (!ListUtils2.areEqual(this.colorFilter, element.colorFilter)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final void restoreState(Node node) {
        PainterModifier modifier = (PainterModifier) node;
        boolean sizeToIntrinsics = modifier.sizeToIntrinsics;
        boolean invalidateMeasure;
        // This reads the node's old painter, so it must run before the painter is replaced below;
        // a new measure is skipped only when both intrinsic sizes match and the node already sized
        // to intrinsics.
        if (sizeToIntrinsics && SizeMath.isSameSize(modifier.painter.intrinsicSize(), this.painter.intrinsicSize())) {
            invalidateMeasure = false;
        } else {
            invalidateMeasure = true;
        }

        modifier.painter = this.painter;
        modifier.sizeToIntrinsics = true;
        modifier.alignment = LineSolver.DEFAULT_ALIGNMENT;
        modifier.contentScale = this.contentScale;
        modifier.alpha = 1.0F;
        modifier.colorFilter = this.colorFilter;
        if (invalidateMeasure) {
            BuildersKt.invalidateMeasure(modifier);
        }

        // Drawing is invalidated on every update, since the painter or the color filter may differ
        // even when the size does not.
        BuildersKt.invalidateDraw(modifier);
    }

    @Override
    public final int hashCode() {
        // 1231 is the hash of true, standing for the fixed sizeToIntrinsics.
        int result = (this.painter.hashCode() * 31 + 1231) * 31;
        // the alignment contributes a constant 0
        result = ((this.contentScale.hashCode() + (0 * 31 + 0 + result) * 31) * 31 + Float.hashCode(1.0F)) * 31;
        BlendModeColorFilter colorFilter = this.colorFilter;
        int colorFilterHash;
        // A null color filter contributes 0.
        if (colorFilter != null) {
            colorFilterHash = colorFilter.hashCode();
        } else {
            colorFilterHash = 0;
        }

        return result + colorFilterHash;
    }

    @Override
    public final String toString() {
        xg alignment = LineSolver.DEFAULT_ALIGNMENT;
        // The fixed parts are printed as their constant values.
        return "PainterElement(painter=" + this.painter + ", sizeToIntrinsics=true, alignment=" + alignment + ", contentScale=" + this.contentScale + ", alpha=" + 1.0F + ", colorFilter=" + this.colorFilter + ")";
    }
}
