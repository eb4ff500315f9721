package unnamed;

/** Another name the drag handlers use for the pointer-input scope. */
public interface PointerHandlerScope extends PointerScope {
}
