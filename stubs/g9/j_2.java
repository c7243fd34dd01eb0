// Stand-in for the snackbar dismissal callback.
package g9;

public interface j_2 {
    void a(int event);
}
