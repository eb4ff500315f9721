package unnamed;

import java.util.ArrayList;

public class VectorIconBuilder {
    public static void addPath(VectorIconBuilder p0, ArrayList p1, SolidBrush p2){
        throw new UnsupportedOperationException("VectorIconBuilder.addPath");
    }
    public VectorIcon build(){
        throw new UnsupportedOperationException("VectorIconBuilder.build");
    }
    public VectorIconBuilder(String p0, float p1, float p2, float p3, float p4, long p5, int p6, boolean p7, int p8) {}
}
