package unnamed;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

public class f30 {
    public static void D(XmlResourceParser p0, Resources p1){
        throw new UnsupportedOperationException("f30.D");
    }
}
