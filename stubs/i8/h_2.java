// Stand-in for the app set id listener.
package i8;

public interface h_2 {
    void a(String id, int scope);
}
