/*
 * Holds one shared default TextStyle built from fixed arguments, including an empty list and
 * vertical orientation.
 */
package unnamed;

public abstract class TextDefaults {
   public static final TextStyle DefaultTextStyle = new TextStyle(null, 0, false, 0.0F, new TextAlign((byte)1), 0.0F, false, ObjectUtils.scopeOf(EmptyContext.INSTANCE), ObjectUtils.defaultDensity(), ConstraintUtils.create(0, 0, 15), EmptyList.INSTANCE, 0, 0, 0, false, Orientation.Vertical, 0, 0);
}
