package unnamed;

/**
 * A state object as a derived-state calculation sees its reads (Compose's StateObject): LambdaDispatch kind 1 records
 * the reads that are state objects as the calculation's dependencies.
 */
public interface StateWrite {
}
