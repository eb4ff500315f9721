package unnamed;

public interface VectorSpec {

}
