package unnamed;

public class TextNode {
    public TextLayoutNode layout;
    public boolean wasSelectionEnabled;
    public SelectionCoordinator previousSelection;
    public LayoutSnapshot currentLayout(){
        throw new UnsupportedOperationException("TextNode.currentLayout");
    }
    public TextNode(String p0) {}
    public TextNode(AnnotatedText p0, Style p1, FontResolver p2, UnaryCallback p3, int p4, boolean p5, int p6, int p7, SelectionCoordinator p8, ColorSource p9) {}
}
