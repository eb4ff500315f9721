package unnamed;

/** The layout node's on-attach callback under another name (NodeCallback implements it). */
public interface HashApplier {
}
