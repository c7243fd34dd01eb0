// Stand-in for the analytics task that runs an event job on the scheduler.
package k;

import android.os.Bundle;

import app.callbacks.TaggedCallback;

import e8.x6_2;

public final class g_2 implements Runnable {
    private final Object callback;
    private final String appId;
    private final String eventName;
    private final Bundle params;
    private final int kind;

    public g_2(Object callback, String appId, String eventName, Bundle params, int kind) {
        this.callback = callback;
        this.appId = appId;
        this.eventName = eventName;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 14) {
            x6_2 recorder = (x6_2) ((TaggedCallback) callback).target;
            recorder.K.H.I.b("Logging event " + eventName + " for " + appId, params);
        }
    }
}
