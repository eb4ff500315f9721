package unnamed;

import java.util.ArrayList;

public class d9 {
    public ArrayList a;
    public void h(float p0, float p1){
        throw new UnsupportedOperationException("d9.h");
    }
    public void d(float p0, float p1, float p2, float p3, float p4, float p5){
        throw new UnsupportedOperationException("d9.d");
    }
    public void f(float p0, float p1){
        throw new UnsupportedOperationException("d9.f");
    }
    public void g(float p0, float p1){
        throw new UnsupportedOperationException("d9.g");
    }
    public void i(float p0, float p1, float p2, float p3){
        throw new UnsupportedOperationException("d9.i");
    }
    public void c(float p0, float p1, float p2, float p3, float p4, float p5){
        throw new UnsupportedOperationException("d9.c");
    }
    public void b(){
        throw new UnsupportedOperationException("d9.b");
    }
    public void j(float p0){
        throw new UnsupportedOperationException("d9.j");
    }
    public void e(float p0){
        throw new UnsupportedOperationException("d9.e");
    }
    public d9(byte p0) {}
}
