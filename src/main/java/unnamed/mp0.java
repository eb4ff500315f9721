package unnamed;

public class mp0 {
    public float s(){
        throw new UnsupportedOperationException("mp0.s");
    }
    public float h(){
        throw new UnsupportedOperationException("mp0.h");
    }
    public float w(){
        throw new UnsupportedOperationException("mp0.w");
    }
    public float E(){
        throw new UnsupportedOperationException("mp0.E");
    }
    public float L(){
        throw new UnsupportedOperationException("mp0.L");
    }
    public float e(){
        throw new UnsupportedOperationException("mp0.e");
    }
    public float J(){
        throw new UnsupportedOperationException("mp0.J");
    }
    public void D(int p0, int p1, long p2){
        throw new UnsupportedOperationException("mp0.D");
    }
}
