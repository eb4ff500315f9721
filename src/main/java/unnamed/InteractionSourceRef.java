package unnamed;

/** An interaction source as an element keeps it (InteractionSource implements it). */
public interface InteractionSourceRef {
}
