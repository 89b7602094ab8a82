/*
 * Tests the system information screen and the about screen. Adapter rows must match deviceInfo
 * entry for entry, and a clicked row's "key: value" line is copied to the clipboard and shared. A
 * report marks a low battery and low memory red, using battery and memory values set on the
 * service shadows before the screen opens. Each about row shows its own pressed or tapped drawable
 * and starts its link, store, share or mail intent.
 */
package com.valrolio.devicesenschek;

import static com.valrolio.devicesenschek.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.BatteryManager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SysInfoAndAboutTest {

    @Test
    public void systemInformationListsCopiesAndSharesItsEntries() {
        ActSys screen = open(ActSys.class);
        ListView list = screen.infoList;
        Set<String> rows = new HashSet<>();
        // Each rendered row becomes "title=value", and rows are compared as sets: order does not
        // matter and identical rows collapse.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.add(((TextView) row.findViewById(android.R.id.text1)).getText() + "="
                    + ((TextView) row.findViewById(android.R.id.text2)).getText());
        }
        Set<String> expected = new HashSet<>();
        for (Object entry : screen.deviceInfo.entrySet()) {
            // A null value is expected to show as empty text.
            expected.add(((Map.Entry) entry).getKey() + "=" + Objects.toString(((Map.Entry) entry).getValue(), ""));
        }
        assertEquals(expected, rows);

        int position = 0;
        // Walks the adapter to the Model row; if there is none, getItem eventually fails past the
        // end.
        while (!"Model".equals(((Map.Entry) list.getAdapter().getItem(position)).getKey())) {
            position++;
        }
        // The click puts the key into outputText. Copy and share then use the "Model: value" line.
        list.performItemClick(null, position, position);
        assertEquals("Model", screen.outputText.getText().toString());
        String line = "Model: " + screen.deviceInfo.get("Model");

        // The copy happens on release: the clipboard holds the line and a toast repeats it.
        touch(screen.copyLayout, MotionEvent.ACTION_DOWN);
        assertEquals(R.drawable.cpyk, background(screen.copyLayout));
        touch(screen.copyLayout, MotionEvent.ACTION_UP);
        assertEquals(R.drawable.cpy, background(screen.copyLayout));
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(line, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard: " + line, ShadowToast.getTextOfLatestToast());

        // After a full tap the share area keeps the sharsys drawable.
        tap(screen.shareLayout);
        assertEquals(R.drawable.sharsys, background(screen.shareLayout));
        assertEquals(line, chosen(screen).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void reportMarksLowBatteryAndLowMemoryRed() {
        Context app = RuntimeEnvironment.getApplication();
        // A capacity of 19 and lowMemory true are expected in red, while 4096 MB of available
        // memory is expected in green.
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 19);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.lowMemory = true;
        memory.availMem = 4096L * 1024 * 1024;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        ActSys screen = open(ActSys.class);

        tap(screen.wrapLayout);
        assertEquals(R.drawable.rap, background(screen.wrapLayout));
        Intent report = chosen(screen);
        assertEquals("text/html", report.getType());
        Spanned text = (Spanned) report.getCharSequenceExtra(Intent.EXTRA_TEXT);
        // OR-ing with 0xFF000000 sets full alpha, so only the span's RGB is compared with
        // Color.RED.
        assertEquals(Color.RED, colorAfter(text, "Battery Level (%): ") | 0xFF000000);
        assertEquals(Color.RED, colorAfter(text, "Is Low Memory: ") | 0xFF000000);
        assertEquals(Color.GREEN, colorAfter(text, "Available RAM (MB): ") | 0xFF000000);
    }

    private static int colorAfter(Spanned text, String label) {
        // The index just after the label is the value's first character, and the first
        // ForegroundColorSpan covering it gives the colour. No span there throws
        // ArrayIndexOutOfBoundsException.
        int at = text.toString().indexOf(label) + label.length();
        return text.getSpans(at, at + 1, ForegroundColorSpan.class)[0].getForegroundColor();
    }

    @Test
    public void aboutRowsOpenTheirTargets() {
        ActAbb screen = open(ActAbb.class);
        assertEquals("V 1.0", screen.versionText.getText().toString());

        touch(screen.layWeb, MotionEvent.ACTION_DOWN);
        assertEquals(R.drawable.webk, background(screen.layWeb));
        touch(screen.layWeb, MotionEvent.ACTION_UP);
        assertEquals(R.drawable.web, background(screen.layWeb));
        assertEquals(Uri.parse(screen.getString(R.string.strmweb)), nextStarted(screen).getData());

        tap(screen.layTube);
        assertEquals(R.drawable.cttube, background(screen.layTube));
        assertEquals(Uri.parse(screen.getString(R.string.strtub)), nextStarted(screen).getData());

        // Robolectric does not check by default that an intent resolves, so the market URI is
        // started as it is.
        tap(screen.layAds);
        assertEquals(R.drawable.ads, background(screen.layAds));
        assertEquals("market://details?id=com.valrolio.devicesenschekpro", nextStarted(screen).getDataString());

        // With no store app, the store row opens the web listing.
        String listing = "https://play.google.com/store/apps/details?id=com.valrolio.devicesenschekpro";
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(listing));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // With the browser registered for the web listing and activity checks on, starting the
        // unresolved market URI fails, and the row falls back to the listing. Checks are turned
        // off again afterwards so that later starts are not checked.
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(screen.layAds);
        assertEquals(listing, nextStarted(screen).getDataString());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        tap(screen.layShare);
        assertEquals(R.drawable.ctshare, background(screen.layShare));
        Intent share = chosen(screen);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the http store link of the other package, not the one the ads row
        // opens.
        assertEquals("http://play.google.com/store/apps/details?id=com.valrolio.devicesenschek",
                share.getStringExtra(Intent.EXTRA_TEXT));

        touch(screen.layMail, MotionEvent.ACTION_DOWN);
        assertEquals(R.drawable.ctmailk, background(screen.layMail));
        touch(screen.layMail, MotionEvent.ACTION_UP);
        assertEquals(R.drawable.ctmail, background(screen.layMail));
        // Mail goes through a chooser, with a mailto URI and the app name as the subject.
        Intent mail = chosen(screen);
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("devicesenschek:", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
