package unnamed;

public class LruStore {
    public TextLayoutResult2 get(TextStyleKey p0){
        throw new UnsupportedOperationException("LruStore.get");
    }
    public void put(TextStyleKey p0, TextLayoutResult2 p1){
        throw new UnsupportedOperationException("LruStore.put");
    }
}
