// Stand-in for AndroidX's back stack record.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public final class a_2 {
    private final FragmentTransaction t;

    public a_2(j0_2 manager) {
        t = manager.a.beginTransaction();
    }

    public void l(int containerId, p_2 fragment, String tag) {
        t.replace(containerId, fragment, tag);
    }

    public void c(String name) {
        t.addToBackStack(name);
    }

    public void f(boolean allowStateLoss) {
        if (allowStateLoss) {
            t.commitAllowingStateLoss();
        } else {
            t.commit();
        }
    }

    public void g(p_2 fragment) {
        t.detach(fragment);
    }

    public void d(p_2 fragment) {
        t.attach(fragment);
    }

    public void m() {
        t.setReorderingAllowed(true);
    }
}
