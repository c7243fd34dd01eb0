package app.callbacks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Insets;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.clicks.ClickDispatcher;

import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.gms.internal.measurement.g7_2;
import com.google.android.gms.internal.measurement.j5_2;
import com.google.android.gms.internal.measurement.l5_2;
import com.google.android.gms.internal.measurement.w5_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.datepicker.k_2;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.protobuf.CodedInputStream;
import com.onesignal.i4_2;

import e8.h5_2;
import e8.i_2;
import e8.x6_2;

import i8.h_2;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.time.Duration;
import java.util.List;

import media.TrackGroup;

import menu.MenuItemImpl;

import messages.Snack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import source.TrackGroupKey;

@RunWith(RobolectricTestRunner.class)
public class LibraryRolesTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void consentMapRoundTrips() {
        TaggedCallback consent = new TaggedCallback();
        consent.setStatus(h5_2.AD_STORAGE, i_2.MANIFEST);
        consent.setStatusFromCode(h5_2.ANALYTICS_STORAGE, 30);
        String s = consent.toString();
        assertEquals("1" + i_2.MANIFEST.z + i_2.INITIALIZATION.z, s);
        assertEquals(s, TaggedCallback.fromString(s).toString());
        assertEquals(new TaggedCallback().toString(), TaggedCallback.fromString(s.substring(0, s.length() - 1)).toString());
    }

    @Test
    public void protobufWriterOutputParses() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        l5_2 stream = new l5_2(bytes);
        TaggedCallback w = new TaggedCallback(stream);
        g7_2 schema = (message, out) -> out.writeSInt64(1, -150);
        b5_2 message = new b5_2() {};
        w.writeInt32(1, -5);
        w.writeInt32Field(2, 300);
        w.writeEnum(3, 2);
        w.writeInt64(4, -7);
        w.writeUInt64(5, -1);
        w.writeSInt32(6, -3);
        w.writeSInt64(7, -9);
        w.writeFixed32(8, -8);
        w.writeSFixed32(9, 9);
        w.writeFixed64(10, -10);
        w.writeSFixed64(11, 11);
        w.writeDouble(12, 1.5);
        w.writeFloat(13, 2.5f);
        w.writeBool(14, true);
        w.writeBytes(15, new j5_2("hé".getBytes(w5_2.a)));
        w.writeGroup(16, schema, message);
        w.writeGroupField(17, schema, message);
        w.writeStartGroup(18);
        w.writeEndGroup(18);
        stream.flush();
        CodedInputStream in = CodedInputStream.newInstance(bytes.toByteArray());
        long[] varints = {-5, 300, 2, -7, -1};
        for (int f = 1; f <= 5; f++) {
            assertEquals(varints[f - 1], tag(in, f, 0).readInt64());
        }
        assertEquals(-3, tag(in, 6, 0).readSInt32());
        assertEquals(-9, tag(in, 7, 0).readSInt64());
        assertEquals(-8, tag(in, 8, 5).readFixed32());
        assertEquals(9, tag(in, 9, 5).readFixed32());
        assertEquals(-10, tag(in, 10, 1).readFixed64());
        assertEquals(11, tag(in, 11, 1).readFixed64());
        assertEquals(1.5, tag(in, 12, 1).readDouble(), 0);
        assertEquals(2.5f, tag(in, 13, 5).readFloat(), 0);
        assertTrue(tag(in, 14, 0).readBool());
        assertEquals("hé", tag(in, 15, 2).readStringRequireUtf8());
        CodedInputStream nested = tag(in, 16, 2).readBytes().newCodedInput();
        assertEquals(-150, tag(nested, 1, 0).readSInt64());
        assertEquals(-150, tag(tag(in, 17, 3), 1, 0).readSInt64());
        tag(tag(tag(in, 17, 4), 18, 3), 18, 4);
        assertTrue(in.isAtEnd());
    }

    private static CodedInputStream tag(CodedInputStream in, int field, int wireType) throws IOException {
        assertEquals(field << 3 | wireType, in.readTag());
        return in;
    }

    @Test
    public void restoredMessagingStoreIsCleared() {
        SharedPreferences prefs = app.getSharedPreferences("com.google.android.gms.appid", 0);
        File marker = new File(app.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup");
        new TaggedCallback(app);
        assertTrue(marker.exists());
        prefs.edit().putString("token", "t").commit();
        new TaggedCallback(app);
        assertEquals("t", prefs.getString("token", null));
        assertTrue(marker.delete());
        new TaggedCallback(app);
        assertTrue(prefs.getAll().isEmpty());
        assertTrue(marker.exists());
    }

    @Test
    public void eventsAreScheduledOrWarned() {
        TaggedCallback events = new TaggedCallback(33, new x6_2());
        events.c("app1", "purchase", new Bundle());
        assertTrue(ShadowLog.getLogsForTag("Measurement").isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        events.c("", "refund", null);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Measurement");
        assertTrue(logs.get(0).msg.startsWith("Logging event purchase for app1"));
        assertEquals(Log.WARN, logs.get(1).type);
        assertEquals("refund: AppId not known when logging event", logs.get(1).msg);
    }

    @Test
    public void appSetIdReachesTheListener() {
        String[] answer = new String[1];
        new TaggedCallback(34, null).e(new t7.b_2(), (h_2) (id, scope) -> answer[0] = id + "/" + scope);
        assertTrue(answer[0], answer[0].matches("[0-9a-f-]{36}/1"));
        i7.i_2 api = new i7.i_2();
        g7.b_2 callback = new g7.b_2() {};
        new TaggedCallback(34, api).e0(callback);
        assertEquals(List.of(callback), api.a);
    }

    @Test
    public void newTypefaceRecalculates() {
        View view = new View(app);
        TaggedCallback fonts = new TaggedCallback(35, new x8.b_2(view));
        fonts.f(Typeface.MONOSPACE);
        assertTrue(view.isLayoutRequested());
        view.layout(0, 0, 1, 1);
        fonts.f(Typeface.MONOSPACE);
        assertFalse(view.isLayoutRequested());
    }

    @Test
    public void appBarInsets() {
        AppBarLayout bar = new AppBarLayout(app, null);
        bar.U = new ColorDrawable();
        bar.dispatchApplyWindowInsets(top(24));
        assertNull(bar.F);
        bar.setFitsSystemWindows(true);
        bar.dispatchApplyWindowInsets(top(24));
        assertEquals(24, bar.getTopInset());
        assertFalse(bar.willNotDraw());
        bar.dispatchApplyWindowInsets(top(0));
        assertTrue(bar.willNotDraw());
        bar.U = null;
        bar.dispatchApplyWindowInsets(top(24));
        assertTrue(bar.willNotDraw());
    }

    private static WindowInsets top(int px) {
        return new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, px, 0, 0)).build();
    }

    @Test
    public void jsonTreeWritten() throws IOException {
        JsonObject tree = new JsonObject();
        tree.add("a", JsonNull.INSTANCE);
        tree.addProperty("b", "<");
        tree.addProperty("c", Double.NaN);
        StringWriter out = new StringWriter();
        new TaggedCallback(36, new da.d_2(true, true, true, true)).serializeTo(new v3.q_2(tree), new BufferedWriter(out));
        assertEquals("{\n  \"a\": null,\n  \"b\": \"\\u003c\",\n  \"c\": NaN\n}", out.toString());
    }

    @Test
    public void snackDismissesItself() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(activity);
        activity.setContentView(anchor);
        Snack.make(anchor, android.R.string.ok).show();
        TextView text = (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(1);
        assertEquals(activity.getString(android.R.string.ok), text.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, text.getVisibility());
        assertNull(text.getParent());
    }

    @Test
    public void storedLanguage() {
        TaggedCallback language = new TaggedCallback(37, null);
        assertEquals("en", language.m());
        app.getSharedPreferences(i4_2.a, 0).edit().putString("PREFS_OS_LANGUAGE", "fr").commit();
        assertEquals("fr", language.m());
    }

    @Test
    @Config(qualifiers = "w400dp")
    public void bannerSize() {
        assertEquals(new s9.a_2(400, 50), new TaggedCallback(32, new a7.b_2(app)).a_5());
    }

    @Test
    public void toolbarCollapsesExpandedItem() {
        Toolbar toolbar = new Toolbar(app);
        new ClickDispatcher(2, toolbar).onClick(toolbar);
        MenuItem item = toolbar.getMenu().add("find").setActionView(new View(app))
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        assertTrue(item.expandActionView());
        toolbar.o0 = new Toolbar.Expanded();
        toolbar.o0.expandedItem = new MenuItemImpl(item);
        new ClickDispatcher(2, toolbar).onClick(toolbar);
        assertFalse(item.isActionViewExpanded());
    }

    @Test
    public void trackClicksUpdateOverrides() {
        TrackGroup adaptive = new TrackGroup(new TrackGroupKey("a"), true, 3);
        TrackGroup fixed = new TrackGroup(new TrackGroupKey("f"), false, 2);
        TrackSelectionView view = new TrackSelectionView(app, List.of(adaptive, fixed), true, false);
        assertEquals("a[0]", click(view, 2));
        assertEquals("a[0, 2]", click(view, 4));
        assertEquals("a[2]", click(view, 2));
        assertEquals("", click(view, 4));
        assertEquals("f[0]", click(view, 5));
        assertEquals("f[0]", click(view, 5));
        assertEquals("f[1]", click(view, 6));
        assertTrue(((CheckedTextView) view.getChildAt(6)).isChecked());
        assertEquals("", click(view, 0));
        assertTrue(view.K && view.B.isChecked());
        click(view, 1);
        assertTrue(!view.K && view.C.isChecked());
    }

    private static String click(TrackSelectionView view, int row) {
        view.getChildAt(row).performClick();
        StringBuilder sb = new StringBuilder();
        view.F.forEach((key, override) -> sb.append(key.id()).append(override.trackIndices));
        return sb.toString();
    }

    @Test
    public void datePickerSwitchesViews() {
        View day = new View(app);
        View year = new View(app);
        ClickDispatcher click = new ClickDispatcher(4, new k_2(day, year));
        click.onClick(day);
        assertEquals(View.GONE, day.getVisibility());
        click.onClick(year);
        assertEquals(View.GONE, year.getVisibility());
    }
}
