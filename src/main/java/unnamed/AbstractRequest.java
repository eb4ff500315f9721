/*
 * Abstract type that adds no members of its own to ComposeUtils.
 */
package unnamed;

public abstract class AbstractRequest extends ComposeUtils {
}
