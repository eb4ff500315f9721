package unnamed;

/** An interaction source as a text field keeps it (InteractionSource implements it). */
public interface InteractionHandle {
}
