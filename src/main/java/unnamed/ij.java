package unnamed;

/** A brush a background or text paint takes (UtilsKt.applyBrush, StyledTextPaint): a gradient or one colour (see xu2). */
public abstract class ij extends Shader3 {
}
