// Stand-in for the analytics event logger interface.
package e8;

import android.os.Bundle;

public interface d7_2 {
    void c(String appId, String eventName, Bundle params);
}
