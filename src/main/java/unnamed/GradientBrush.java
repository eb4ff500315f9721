package unnamed;

public final class GradientBrush {
    public final long startColor;
    public final long endColor;
    public final long size;
    public final Color3 fallbackColor;
    /** The third colour: what is drawn on the gradient (its callers pass the content colour there). */
    public final long contentColor;
    /** contentColor under the names the boards and cards read. */
    public final long color;
    public final long textColor;
    /** contentColor as the Tents square styles read it (the icon drawn on the square). */
    public final long tint;
    /** contentColor as the mines skin reads it (the flag drawn on a flagged cell). */
    public final long iconColor;
    /** The optional shadow (glow) colour, fallbackColor, as the boards read it (null for none). */
    public final ArgbColor shadow;
    public final ColorValue glowColor;
    /** The gradient's first colour, as the calculator board's tile drag reads it. */
    public final long baseColor;

    public GradientBrush(long startColor, long endColor, long size) {
        this(startColor, endColor, size, null);
    }

    public GradientBrush(long startColor, long endColor, long size, Color3 fallbackColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.size = size;
        this.fallbackColor = fallbackColor;
        this.baseColor = startColor;
        this.contentColor = size;
        this.color = size;
        this.textColor = size;
        this.tint = size;
        this.iconColor = size;
        if (fallbackColor != null) {
            ArgbColor argb = new ArgbColor();
            argb.value = fallbackColor.value;
            this.shadow = argb;
            this.glowColor = new ColorValue(fallbackColor.value);
        } else {
            this.shadow = null;
            this.glowColor = null;
        }
    }

    /** The gradient over the whole area it fills (createDefaultShader), under the callers' names. */
    public final Shader2 toBrush() {
        return createDefaultShader();
    }

    public final Shader2 brush() {
        return createDefaultShader();
    }

    public final Shader2 borderBrush() {
        return createDefaultShader();
    }

    /** The gradient across the box at offset of the given size (createShader). */
    /** brushBetween under the name WordWheelGame's tiles call. */
    public final Shader2 create(long offset, long size) {
        return createShader(offset, size);
    }

    public final Shader2 brushBetween(long offset, long size) {
        return createShader(offset, size);
    }

    public final Shader2 brushFor(long offset, long size) {
        return createShader(offset, size);
    }

    /**
     * offset and size each pack two floats, x in the high 32 bits and y in the low 32. The end
     * point is their sum, e.g. offset (10, 20) plus size (100, 50) gives end (110, 70).
     */
    public final Shader2 createShader(long offset, long size) {
        float endX = Float.intBitsToFloat((int) (offset >> 32)) + Float.intBitsToFloat((int) (size >> 32));
        float endY = Float.intBitsToFloat((int) (offset & 0xffffffffL)) + Float.intBitsToFloat((int) (size & 0xffffffffL));
        // Masking y's bits keeps its sign from spilling into the x half.
        long end = (((long) Float.floatToRawIntBits(endX)) << 32) | (Float.floatToRawIntBits(endY) & 0xffffffffL);
        return new Shader2(
            ListUtils2.listOf(new Color3[]{new Color3(startColor), new Color3(endColor)}),
            offset,
            end
        );
    }

    public final Shader2 createDefaultShader() {
        // Starts at the origin and ends at positive infinity on both axes.
        return new Shader2(
            ListUtils2.listOf(new Color3[]{new Color3(startColor), new Color3(endColor)}),
            0L,
            9187343241974906880L
        );
    }
}
