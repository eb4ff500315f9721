package unnamed;

/** A shader brush (see xu2). */
public abstract class ij extends Shader3 {
}
