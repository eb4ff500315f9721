/*
 * Declares a member-less interface; implementing it adds no methods to the implementing type.
 */
package unnamed;

public interface LayerOwner {

}
