// Stand-in for the HTTP library's request error.
package o2;

public class q_2 extends Exception {
    public q_2(String message) {
        super(message);
    }

    public q_2(Throwable cause) {
        super(cause);
    }
}
