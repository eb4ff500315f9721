package unnamed;

/** A brush (see xu2). */
public abstract class Shader3 extends xu2 {
}
