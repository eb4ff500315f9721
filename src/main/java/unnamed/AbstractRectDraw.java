/*
 * Abstract subtype of DrawBase that declares no members of its own.
 */
package unnamed;

public abstract class AbstractRectDraw extends DrawBase {
}
