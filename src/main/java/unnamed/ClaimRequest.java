package unnamed;

/**
 * The shared flow a slot (GateBase) is claimed for.
 */
public interface ClaimRequest {
}
