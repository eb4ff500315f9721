package unnamed;

/**
 * The list of an incomplete job state's handlers (kotlinx's NodeList), the type IncompleteState's
 * getList/getOwner return; the states here hold none (null), and no file reads its members.
 */
public class NodeList {
}
