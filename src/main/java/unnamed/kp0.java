/*
 * Holds public long, boolean and object fields plus an mp0 reference; its only method, a(), always
 * throws UnsupportedOperationException.
 */
package unnamed;

public class kp0 {
    public long z;
    public mp0 a;
    public long t;
    public long u;
    public long i;
    public boolean g;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public void a(){
        throw new UnsupportedOperationException("kp0.a");
    }
}
