package unnamed;

/**
 * A graphics layer's properties as RenderLayer reads them (the letter-named twin of LayerImpl): s/h translation x/y,
 * w/E/L rotation about x/y/z (degrees), e/J scale x/y, D the layer's position and size.
 */
public class mp0 {
    public float translationX;
    public float translationY;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public int left;
    public int top;
    public long size;

    public float s(){
        return this.translationX;
    }
    public float h(){
        return this.translationY;
    }
    public float w(){
        return this.rotationX;
    }
    public float E(){
        return this.rotationY;
    }
    public float L(){
        return this.rotationZ;
    }
    public float e(){
        return this.scaleX;
    }
    public float J(){
        return this.scaleY;
    }
    /** The layer's top-left in its parent (ints) and its size (int width << 32 | int height). */
    public void D(int p0, int p1, long p2){
        this.left = p0;
        this.top = p1;
        this.size = p2;
    }
}
