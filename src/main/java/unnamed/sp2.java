package unnamed;

public class sp2 {

}
