// Stand-in for the push library's language provider.
package b9;

public interface a_2 {
    String m();
}
