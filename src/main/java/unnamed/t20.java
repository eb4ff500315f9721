package unnamed;

public class t20 {

}
