package unnamed;

public class AlternativeNames {
    public String[] names(){
        throw new UnsupportedOperationException("AlternativeNames.names");
    }
}
