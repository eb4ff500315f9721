/*
 * Mutable holder for one DelegateTarget, which stays null until a caller assigns it.
 */
package unnamed;

public final class DelegateHolder {

    public DelegateTarget delegate;

    public DelegateHolder() {
        super();
    }
}
