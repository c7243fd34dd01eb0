// Stand-in for the JSON writer settings.
package da;

public final class d_2 {
    public final boolean a;
    public final boolean b;
    public final boolean c;
    public final boolean d;

    public d_2(boolean a, boolean b, boolean c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
