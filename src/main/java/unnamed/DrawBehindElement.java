package unnamed;

public class DrawBehindElement {
    public DrawBehindElement(Func1 p0) {}
}
