package unnamed;

public interface DrawNode {

}
