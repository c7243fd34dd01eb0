// Stand-in for the HTTP library's response listener.
package o2;

public interface o_2 {
    void d(Object response);
}
