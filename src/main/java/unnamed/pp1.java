package unnamed;

public class pp1 {

}
