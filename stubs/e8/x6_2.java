// Stand-in for the analytics event recorder.
package e8;

public final class x6_2 {
    public x4_2 K = new x4_2();

    public x4_2 m() {
        return K;
    }
}
