package unnamed;

public interface hh2 extends Align {
}
