package unnamed;

public interface DrawFunction {

}
