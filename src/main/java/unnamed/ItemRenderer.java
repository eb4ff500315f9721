package unnamed;

public class ItemRenderer {
    public void render(float p0, boolean p1, boolean p2, Modifier p3, Composer p4, int p5){
        throw new UnsupportedOperationException("ItemRenderer.render");
    }
}
