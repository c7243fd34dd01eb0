package com.polycontent.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.polycontent.app.activities.MainActivity;
import com.polycontent.app.utils.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: launches the manifest's launcher activity and follows it to the main screen, printing each screen. */
@RunWith(RobolectricTestRunner.class)
public class Start extends ServerTest {
    @Test
    public void launcherReachesMainScreenWithSettings() throws Exception {
        AppController app = AppController.getInstance();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println(screen.getLocalClassName() + ": " + texts(screen.getWindow().getDecorView()));
        await(screen::isFinishing);
        Activity main = next(screen);
        ListView rows = main.findViewById(R.id.list);
        await(() -> rows.getCount() > 0);
        System.out.println(main.getLocalClassName() + ": " + texts(main.getWindow().getDecorView()));
        assertTrue(main instanceof MainActivity);
        assertEquals("200", app.minimumCoin);
        assertEquals("300", app.upgradeRolePrice);
    }
}
