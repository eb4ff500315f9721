package unnamed;

/**
 * The interactions (presses, hovers, focus) of one component as an indication factory sees
 * them; a NodeState, like the other interaction sources the files make.
 */
public class InteractionStream extends NodeState {
}
