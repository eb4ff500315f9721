package unnamed;

public class pm2 {
    public long a;
    public Object c;
    public Object d;
    public void b(){
        throw new UnsupportedOperationException("pm2.b");
    }
}
