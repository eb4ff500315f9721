package unnamed;

public class Border {

}
