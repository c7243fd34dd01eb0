// Stand-in for the play services API base.
package j7;

public abstract class j_2 {
}
