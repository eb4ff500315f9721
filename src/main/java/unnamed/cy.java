package unnamed;

public class cy {

}
