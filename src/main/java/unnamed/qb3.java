package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

public class qb3 {
    public static Object b;
    public static Object /* used: k(Context,Resources,int,String)*/ a;
    public static void b(Resources p0, int p1, String p2, int p3){
        throw new UnsupportedOperationException("qb3.b");
    }
    public static Typeface a(Context p0, mm0 p1, Resources p2, int p3, String p4, int p5, Object p6){
        throw new UnsupportedOperationException("qb3.a");
    }
}
