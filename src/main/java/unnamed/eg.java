package unnamed;

/**
 * A background modifier element under its short name: fills the node's shape with color, or with brush at alpha
 * when a brush is given (the mask only records which defaults the caller used).
 */
public class eg extends ModifierOps.BackgroundModifier {
    public eg(long color, Shader3 brush, float alpha, uq2 shape, int mask) {
        super(color, brush, alpha, shape);
    }
}
