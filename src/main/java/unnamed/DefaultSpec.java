/*
 * Holds one shared spec, built once at class load.
 */
package unnamed;

public abstract class DefaultSpec {
   public static final WrappedValueFactory spec = new WrappedValueFactory(new LevelFactory((byte)29), (byte)0);
}
