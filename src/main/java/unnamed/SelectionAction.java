package unnamed;

public class SelectionAction {
    public SelectionAction(byte p0, qn0 p1, pt1 p2, pt1 p3, pt1 p4, pt1 p5) {}
}
