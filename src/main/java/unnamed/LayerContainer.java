/*
 * Declares a member-less public class whose instances carry no state.
 */
package unnamed;

public class LayerContainer {

}
