/*
 * An empty subclass that adds nothing to Border's own behaviour.
 */
package unnamed;

public class FlagBorder extends Border {

}
