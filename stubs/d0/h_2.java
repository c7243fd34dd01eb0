// Stand-in for the support library's shared lock.
package d0;

public final class h_2 {
    public static final Object a = new Object();
}
