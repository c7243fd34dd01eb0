package app.callbacks;

import static org.junit.Assert.*;

import android.app.*;
import android.graphics.*;
import android.view.*;
import androidx.appcompat.widget.Toolbar;
import com.google.android.gms.internal.measurement.*;
import e8.*;
import java.io.*;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class LibraryRolesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void codecs() throws IOException {
        var c = new TaggedCallback();
        c.setStatus(h5_2.AD_STORAGE, i_2.MANIFEST);
        c.setStatusFromCode(h5_2.ANALYTICS_STORAGE, 30);
        assertEquals("132 132 100", c + " " + TaggedCallback.fromString("132") + " " + TaggedCallback.fromString("13"));

        var o = com.google.gson.JsonParser.parseString("{a: null, b: '<'}").getAsJsonObject();
        o.addProperty("c", Double.NaN);
        var out = new StringWriter();
        new TaggedCallback(36, new da.d_2(true, false, true, true)).serializeTo(new v3.q_2(o), new BufferedWriter(out));
        assertEquals("{\n  \"a\": null,\n  \"b\": \"<\",\n  \"c\": NaN\n}", out.toString());

        var b = new ByteArrayOutputStream();
        var s = new l5_2(b);
        var w = new TaggedCallback(s);
        g7_2 g = (m, x) -> x.writeInt32(1, 7);
        var m = new b5_2() {};
        w.writeInt32(1, -1);
        w.writeInt32Field(2, 2);
        w.writeEnum(3, 3);
        w.writeInt64(4, 4);
        w.writeUInt64(5, 5);
        w.writeSInt32(6, -6);
        w.writeSInt64(7, -7);
        w.writeFixed32(8, 8);
        w.writeSFixed32(9, -9);
        w.writeFixed64(10, 10);
        w.writeSFixed64(11, -11);
        w.writeDouble(12, 1);
        w.writeFloat(13, 1);
        w.writeBool(14, true);
        w.writeBytes(15, new j5_2("ok".getBytes()));
        w.writeGroup(16, g, m);
        w.writeGroupField(17, g, m);
        w.writeStartGroup(18);
        w.writeEndGroup(18);
        s.flush();
        assertEquals("1: 18446744073709551615 2: 2 3: 3 4: 4 5: 5 6: 11 7: 13 8: 0x00000008 9: 0xfffffff7 10: 0x000000000000000a"
                + " 11: 0xfffffffffffffff5 12: 0x3ff0000000000000 13: 0x3f800000 14: 1 15: \"ok\" 16: { 1: 7 } 17 { 1: 7 } 18 { } ",
                com.google.protobuf.UnknownFieldSet.parseFrom(b.toByteArray()).toString().replaceAll("\\s+", " "));
    }

    @Test
    public void callbacks() {
        var n = "com.google.android.gms.appid";
        new TaggedCallback(app);
        app.getSharedPreferences(n, 0).edit().putString("k", "v").commit();
        assertFalse(new TaggedCallback(app).isPrefsEmpty());
        new File(app.getNoBackupFilesDir(), n + "-no-backup").delete();
        assertTrue(new TaggedCallback(app).isPrefsEmpty());

        var t = new TaggedCallback(33, new x6_2());
        t.c("app", "buy", null);
        t.c("", "pay", null);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("5 pay: AppId not known when logging event", "4 Logging event buy for app: null"),
                ShadowLog.getLogsForTag("Measurement").stream().map(l -> l.type + " " + l.msg).toList());

        String[] id = {""};
        new TaggedCallback(34, null).e(new t7.b_2(), (i8.h_2) (a, x) -> id[0] = a + x);
        assertTrue(id[0].matches("[0-9a-f-]{36}1"));
        var api = new i7.i_2();
        var cb = new g7.b_2() {};
        new TaggedCallback(34, api).e0(cb);
        assertEquals(List.of(cb), api.a);

        var v = new View(app);
        t = new TaggedCallback(35, new x8.b_2(v));
        t.f(Typeface.MONOSPACE);
        assertTrue(v.isLayoutRequested());
        v.layout(0, 0, 1, 1);
        t.f(Typeface.MONOSPACE);
        assertFalse(v.isLayoutRequested());

        var a = new com.google.android.material.appbar.AppBarLayout(app, null);
        var top = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build();
        a.U = new android.graphics.drawable.ColorDrawable();
        a.dispatchApplyWindowInsets(top);
        assertNull(a.F);
        a.setFitsSystemWindows(true);
        a.dispatchApplyWindowInsets(top);
        assertFalse(a.willNotDraw());
        a.dispatchApplyWindowInsets(WindowInsets.CONSUMED);
        assertTrue(a.willNotDraw());
        a.U = null;
        a.dispatchApplyWindowInsets(top);
        assertTrue(a.willNotDraw());

        t = new TaggedCallback(37, null);
        assertEquals("en", t.m());
        app.getSharedPreferences(com.onesignal.i4_2.a, 0).edit().putString("PREFS_OS_LANGUAGE", "fr").commit();
        assertEquals("fr", t.m());
        assertEquals(new s9.a_2(320, 50), new TaggedCallback(32, new a7.b_2(app)).a_5());
    }

    @Test
    public void clicks() {
        ViewGroup root = Robolectric.setupActivity(Activity.class).findViewById(android.R.id.content);
        messages.Snack.make(root, android.R.string.ok).show();
        var v = root.getChildAt(0);
        ShadowLooper.idleMainLooper(3000);
        assertEquals(View.GONE, v.getVisibility());
        assertNull(v.getParent());

        var bar = new Toolbar(app);
        var item = bar.getMenu().add("f").setActionView(v).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        item.expandActionView();
        bar.o0 = new Toolbar.Expanded();
        bar.o0.expandedItem = new menu.MenuItemImpl(item);
        new app.clicks.ClickDispatcher(2, bar).onClick(bar);
        assertFalse(item.isActionViewExpanded());

        var tv = new com.google.android.exoplayer2.ui.TrackSelectionView(app,
                List.of(new media.TrackGroup(new source.TrackGroupKey("a"), true, 3), new media.TrackGroup(new source.TrackGroupKey("f"), false, 2)),
                true, false);
        // rows: 0 disable, 1 default, 2-4 adaptive a, 5-6 f; K: disabled
        var sb = new StringBuilder();
        for (int row : new int[] {2, 4, 2, 6, 5, 0, 1}) {
            tv.getChildAt(row).performClick();
            tv.F.forEach((k, o) -> sb.append(k.id()).append(o.trackIndices));
            sb.append(tv.K ? "K " : " ");
        }
        assertEquals("a[0] a[0, 2] a[2] f[1] f[0] K  ", sb.toString());

        var k = new com.google.android.material.datepicker.k_2(v, v);
        var cd = new app.clicks.ClickDispatcher(4, k);
        cd.onClick(v);
        assertEquals(2, k.v0);
        cd.onClick(v);
        assertEquals(1, k.v0);
    }
}
