package unnamed;

/** A node a focus requester can give focus to; direction is the search's direction code. */
public interface FocusCandidateNode {
    boolean requestFocus(int direction);
}
