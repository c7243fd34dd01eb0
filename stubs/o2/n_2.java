// Stand-in for the HTTP library's error listener.
package o2;

public interface n_2 {
    void b(q_2 error);
}
