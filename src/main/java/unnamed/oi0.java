package unnamed;

/**
 * A modifier element under its obfuscated name (FillElement is one); it passes as every modifier
 * name through Modifier4.
 */
public interface oi0 extends Modifier4 {
}
