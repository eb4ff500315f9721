package unnamed;

public class c4 {

}
