// Stand-in for a library marker interface.
package xa;

public interface b_2 {
}
