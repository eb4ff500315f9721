package unnamed;

import java.util.ArrayList;

public class i80 {
    public j80 b(){
        throw new UnsupportedOperationException("i80.b");
    }
    public static void a(i80 p0, ArrayList p1, sm1 p2){
        throw new UnsupportedOperationException("i80.a");
    }
    public i80(String p0, boolean p1) {}
}
