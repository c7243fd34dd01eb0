// Stand-in for the play services callback registration.
package j7;

public interface c_2 {
    void e0(g7.b_2 callback);
}
