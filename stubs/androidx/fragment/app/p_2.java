// Stand-in for AndroidX's Fragment, over the framework's.
package androidx.fragment.app;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class p_2 extends Fragment {
    public final Activity i() {
        return getActivity();
    }

    public final Context k() {
        return getContext();
    }

    public final void S(Intent intent) {
        startActivity(intent);
    }

    public final void R(Bundle args) {
        setArguments(args);
    }

    public final boolean t() {
        return isAdded();
    }
}
