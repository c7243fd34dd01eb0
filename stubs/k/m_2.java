// Stand-in for the support library's menu builder callback.
package k;

import android.view.MenuItem;

public interface m_2 {
    boolean u(o_2 menu, MenuItem item);

    void D(o_2 menu);
}
