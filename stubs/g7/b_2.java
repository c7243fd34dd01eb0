// Stand-in for the play services connection callback.
package g7;

public interface b_2 {
}
