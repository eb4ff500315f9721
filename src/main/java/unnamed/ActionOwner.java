package unnamed;

/**
 * What a file storage (ActionHost) is made from: the producer of its file, called once when the store opens its
 * connection (DataStoreProvider kind 0 reads it as ActionHost.produceFile).
 */
public interface ActionOwner extends kotlin.jvm.functions.Function0 {
}
