package unnamed;

/** A node-init callback's name (Updater.init): NodeCallback implements it. */
public interface NodeInit {
}
