// Stand-in for the play services remote call.
package i7;

public interface j_2 {
    void e(j7.j_2 api, Object listener);
}
