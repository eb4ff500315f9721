package unnamed;

/**
 * The node of Modifier.focusRequester: registered with its requester (s) while attached; a
 * request focuses the first focus target after it in the node chain, else the host's first
 * focusable target.
 */
public class ml0 extends qp1 {
    public jl0 s;

    @Override
    public void onAttach() {
        if (s != null) {
            s.a.b(this);
        }
    }

    @Override
    public void onDetach() {
        if (s != null) {
            s.a.j(this);
        }
    }

    public boolean requestFocus() {
        for (Object n = child; n != null; n = ((NodeEntry) n).child) {
            if (n instanceof FocusTarget) {
                return ((FocusTarget) n).requestFocus(1);
            }
        }
        Boolean moved = FocusSearchHolder.current().moveFocus((byte) 1, null, null);
        return Boolean.TRUE.equals(moved);
    }
}
