// Stand-in for the play services client that reaches a service interface.
package j7;

import android.os.IInterface;

public abstract class f_2 extends j_2 {
    public abstract IInterface w();
}
