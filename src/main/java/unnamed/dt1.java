package unnamed;

public class dt1 {
    public void a(pp1 p0){
        throw new UnsupportedOperationException("dt1.a");
    }
    public void k(RenderLayer p0){
        throw new UnsupportedOperationException("dt1.k");
    }
}
