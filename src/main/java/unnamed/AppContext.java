package unnamed;

public class AppContext {
    public long elapsed;
    public Object /* used: check(Offset)*/ gate;
    public boolean started;
    public Object channel;
    public void scope(){
        throw new UnsupportedOperationException("AppContext.scope");
    }
}
