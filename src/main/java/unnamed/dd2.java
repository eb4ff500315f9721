package unnamed;

public class dd2 {
    public void getId(){
        throw new UnsupportedOperationException("dd2.getId");
    }
}
