// Stand-in for AndroidX's FragmentManager, over the framework's.
package androidx.fragment.app;

import android.app.FragmentManager;

public final class j0_2 {
    final FragmentManager manager;

    public j0_2(FragmentManager manager) {
        this.manager = manager;
    }

    public void popBackStack() {
        manager.popBackStack();
    }
}
