// Stand-in for AndroidX's back stack record.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(j0_2 manager) {
        transaction = manager.manager.beginTransaction();
    }

    public void l(int containerId, p_2 fragment, String tag) {
        transaction.replace(containerId, fragment, tag);
    }

    public void c(String name) {
        transaction.addToBackStack(name);
    }

    public void f(boolean allowStateLoss) {
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    public void g(p_2 fragment) {
        transaction.detach(fragment);
    }

    public void d(p_2 fragment) {
        transaction.attach(fragment);
    }

    public void m() {
        transaction.setReorderingAllowed(true);
    }
}
