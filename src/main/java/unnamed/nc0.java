package unnamed;

public class nc0 {
    public long d(){
        throw new UnsupportedOperationException("nc0.d");
    }
    public float C(float p0){
        throw new UnsupportedOperationException("nc0.C");
    }
    public static void u0(nc0 p0, long p1, long p2, long p3, float p4, int p5, PathEffectWrapper p6, int p7){
        throw new UnsupportedOperationException("nc0.u0");
    }
    public static void a0(nc0 p0, g7 p1, long p2, float p3, Object p4, int p5){
        throw new UnsupportedOperationException("nc0.a0");
    }
    public pb J(){
        throw new UnsupportedOperationException("nc0.J");
    }
    public static void U(nc0 p0, long p1, float p2, long p3, Object p4, int p5){
        throw new UnsupportedOperationException("nc0.U");
    }
    public static void T(nc0 p0, long p1, long p2, long p3, long p4, Object p5, float p6, int p7){
        throw new UnsupportedOperationException("nc0.T");
    }
    public static void F(nc0 p0, g7 p1, Shader2 p2, float p3, Object p4, int p5){
        throw new UnsupportedOperationException("nc0.F");
    }
    public long q0(float p0){
        throw new UnsupportedOperationException("nc0.q0");
    }
    public static void u(jm p0, long p1, long p2, long p3, Object p4, int p5){
        throw new UnsupportedOperationException("nc0.u");
    }
    public static void l(nc0 p0, ef1 p1, long p2, long p3, long p4, float p5, Object p6, int p7){
        throw new UnsupportedOperationException("nc0.l");
    }
    public float b(){
        throw new UnsupportedOperationException("nc0.b");
    }
    public long d0(){
        throw new UnsupportedOperationException("nc0.d0");
    }
}
