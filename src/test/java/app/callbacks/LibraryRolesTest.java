/*
 * Robolectric tests that check TaggedCallback, built with various int tags and targets, together
 * with a few widgets, by their exact results. codecs covers consent strings, JSON writing and a
 * protobuf field writer. callbacks covers preferences, log output, ids, view layout, window insets
 * and language. clicks covers ClickDispatcher targets, snackbar timeout and track selection.
 */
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
        var consent = new TaggedCallback();
        consent.setStatus(h5_2.AD_STORAGE, i_2.MANIFEST);
        consent.setStatusFromCode(h5_2.ANALYTICS_STORAGE, 30);
        // After the two status calls, consent prints "132". fromString("132") prints the same,
        // while the shorter "13" prints "100".
        assertEquals("132 132 100", consent + " " + TaggedCallback.fromString("132") + " " + TaggedCallback.fromString("13"));

        // The lenient parser accepts the unquoted keys and single quotes. The expected text shows
        // that the writer keeps the null, leaves "<" unescaped, writes NaN and indents by two
        // spaces.
        var json = com.google.gson.JsonParser.parseString("{a: null, b: '<'}").getAsJsonObject();
        json.addProperty("c", Double.NaN);
        var out = new StringWriter();
        new TaggedCallback(36, new da.d_2(true, false, true, true)).serializeTo(new v3.q_2(json), new BufferedWriter(out));
        assertEquals("{\n  \"a\": null,\n  \"b\": \"<\",\n  \"c\": NaN\n}", out.toString());

        var bytes = new ByteArrayOutputStream();
        var stream = new l5_2(bytes);
        var writer = new TaggedCallback(stream);
        g7_2 schema = (value, output) -> output.writeInt32(1, 7);
        var message = new b5_2() {};
        // The bytes are parsed back with UnknownFieldSet. writeInt32(-1) is sign-extended and
        // prints as 2^64-1. sint32 -6 and sint64 -7 zigzag to 11 and 13. sfixed32 -9 prints as
        // 0xfffffff7. 1.0 prints as its double and float bit patterns. The schema puts 1: 7 inside
        // groups 16 and 17, and group 18 is empty.
        writer.writeInt32(1, -1);
        writer.writeInt32Field(2, 2);
        writer.writeEnum(3, 3);
        writer.writeInt64(4, 4);
        writer.writeUInt64(5, 5);
        writer.writeSInt32(6, -6);
        writer.writeSInt64(7, -7);
        writer.writeFixed32(8, 8);
        writer.writeSFixed32(9, -9);
        writer.writeFixed64(10, 10);
        writer.writeSFixed64(11, -11);
        writer.writeDouble(12, 1);
        writer.writeFloat(13, 1);
        writer.writeBool(14, true);
        writer.writeBytes(15, new j5_2("ok".getBytes()));
        writer.writeGroup(16, schema, message);
        writer.writeGroupField(17, schema, message);
        writer.writeStartGroup(18);
        writer.writeEndGroup(18);
        stream.flush();
        assertEquals("1: 18446744073709551615 2: 2 3: 3 4: 4 5: 5 6: 11 7: 13 8: 0x00000008 9: 0xfffffff7 10: 0x000000000000000a"
                + " 11: 0xfffffffffffffff5 12: 0x3ff0000000000000 13: 0x3f800000 14: 1 15: \"ok\" 16: { 1: 7 } 17 { 1: 7 } 18 { } ",
                com.google.protobuf.UnknownFieldSet.parseFrom(bytes.toByteArray()).toString().replaceAll("\\s+", " "));
    }

    @Test
    public void callbacks() {
        var prefs = "com.google.android.gms.appid";
        new TaggedCallback(app);
        // A fresh instance reports non-empty prefs once a key is stored. After only the -no-backup
        // file is deleted, a fresh instance reports empty even though k is still stored.
        app.getSharedPreferences(prefs, Application.MODE_PRIVATE).edit().putString("k", "v").commit();
        assertFalse(new TaggedCallback(app).isPrefsEmpty());
        new File(app.getNoBackupFilesDir(), prefs + "-no-backup").delete();
        assertTrue(new TaggedCallback(app).isPrefsEmpty());

        var callback = new TaggedCallback(33, new x6_2());
        callback.c("app", "buy", null);
        callback.c("", "pay", null);
        ShadowLooper.idleMainLooper();
        // The warning (priority 5) for the empty app id comes first. The info line (priority 4)
        // for buy follows it, so that line is logged from a task the main looper runs.
        assertEquals(List.of("5 pay: AppId not known when logging event", "4 Logging event buy for app: null"),
                ShadowLog.getLogsForTag("Measurement").stream().map(l -> l.type + " " + l.msg).toList());

        String[] id = {""};
        new TaggedCallback(34, null).e(new t7.b_2(), (i8.h_2) (appSetId, scope) -> id[0] = appSetId + scope);
        // The callback receives a 36-character hex UUID followed by scope 1.
        assertTrue(id[0].matches("[0-9a-f-]{36}1"));
        var api = new i7.i_2();
        var cb = new g7.b_2() {};
        new TaggedCallback(34, api).e0(cb);
        assertEquals(List.of(cb), api.a);

        var v = new View(app);
        callback = new TaggedCallback(35, new x8.b_2(v));
        callback.f(Typeface.MONOSPACE);
        // After layout(0,0,1,1) clears the pending layout, a second f with the same typeface
        // requests no new one.
        assertTrue(v.isLayoutRequested());
        v.layout(0, 0, 1, 1);
        callback.f(Typeface.MONOSPACE);
        assertFalse(v.isLayoutRequested());

        var appBar = new com.google.android.material.appbar.AppBarLayout(app, null);
        var top = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build();
        // With U set and fitsSystemWindows off, the inset leaves F null. Once the bar is fitting,
        // the top inset makes it draw. Consumed insets, or U set to null, bring it back to not
        // drawing.
        appBar.U = new android.graphics.drawable.ColorDrawable();
        appBar.dispatchApplyWindowInsets(top);
        assertNull(appBar.F);
        appBar.setFitsSystemWindows(true);
        appBar.dispatchApplyWindowInsets(top);
        assertFalse(appBar.willNotDraw());
        appBar.dispatchApplyWindowInsets(WindowInsets.CONSUMED);
        assertTrue(appBar.willNotDraw());
        appBar.U = null;
        appBar.dispatchApplyWindowInsets(top);
        assertTrue(appBar.willNotDraw());

        callback = new TaggedCallback(37, null);
        // m reads the value afresh on each call: "en" before anything is stored, "fr" after
        // PREFS_OS_LANGUAGE is written.
        assertEquals("en", callback.m());
        app.getSharedPreferences(com.onesignal.i4_2.a, Application.MODE_PRIVATE).edit().putString("PREFS_OS_LANGUAGE", "fr").commit();
        assertEquals("fr", callback.m());
        assertEquals(new s9.a_2(320, 50), new TaggedCallback(32, new a7.b_2(app)).a_5());
    }

    @Test
    public void clicks() {
        ViewGroup root = Robolectric.setupActivity(Activity.class).findViewById(android.R.id.content);
        messages.Snack.make(root, android.R.string.ok).show();
        var v = root.getChildAt(0);
        // Idling 3000 ms lets the snackbar time out, so it ends GONE and detached.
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

        var tracks = new com.google.android.exoplayer2.ui.TrackSelectionView(app,
                List.of(new media.TrackGroup(new source.TrackGroupKey("a"), true, 3), new media.TrackGroup(new source.TrackGroupKey("f"), false, 2)),
                true, false);
        // rows: 0 disable, 1 default, 2-4 adaptive a, 5-6 f; K: disabled
        var sb = new StringBuilder();
        // Trace: row 2 gives a[0]. Row 4 adds 2, giving a[0, 2]. Row 2 again leaves a[2]. Row 6
        // replaces a with f[1], and row 5 gives f[0]. Row 0 sets K with no overrides, and row 1
        // clears K. Each step appends its overrides, then "K " or a space.
        for (int row : new int[] {2, 4, 2, 6, 5, 0, 1}) {
            tracks.getChildAt(row).performClick();
            tracks.F.forEach((key, override) -> sb.append(key.id()).append(override.trackIndices));
            sb.append(tracks.K ? "K " : " ");
        }
        assertEquals("a[0] a[0, 2] a[2] f[1] f[0] K  ", sb.toString());

        var picker = new com.google.android.material.datepicker.k_2(v, v);
        var click = new app.clicks.ClickDispatcher(4, picker);
        click.onClick(v);
        assertEquals(2, picker.v0);
        click.onClick(v);
        assertEquals(1, picker.v0);
    }
}
