package unnamed;

public class ef1 {

}
