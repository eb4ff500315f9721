package unnamed;
public class FocusDirectionEvent {}
