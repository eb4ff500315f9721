package unnamed;

public class eu0 {

}
