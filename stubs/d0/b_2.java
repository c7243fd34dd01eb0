// Stand-in for the support library's context helper.
package d0;

import android.content.Context;

import java.io.File;

public final class b_2 {
    public static File c(Context context) {
        return context.getNoBackupFilesDir();
    }
}
