package unnamed;

/** The pointer-input scope under the name the tap handlers use; the pointer node implements it. */
public interface p82 extends PointerHandlerScope {
}
