package unnamed;

public interface SelectionLayout {

}
