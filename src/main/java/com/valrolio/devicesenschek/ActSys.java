/*
 * Builds a one-time snapshot of device facts in onCreate and shows it in a list. The facts cover
 * build identifiers, OS version, display metrics, memory, external storage, battery level and
 * supported ABIs, all stored as strings in a map keyed by their display label. That map goes to a
 * SysInfoAdapter for the ListView, and the item clicks and three touch layouts are wired to
 * listeners that receive this activity. The banner ad is started through a task posted to the ad
 * container, and the pause, resume and destroy callbacks pass through to adView once it is set.
 */
package com.valrolio.devicesenschek;

import android.app.ActivityManager;
import android.content.pm.ActivityInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.PostedTask;

import app.ads.NoOpCallback;
import app.ads.SysInfoAdapter;
import app.ads.SysInfoItemClickListener;
import app.ads.SysInfoTouchListener;

import app.ui.AppActivity;

import java.io.File;
import java.util.HashMap;

import sdk.AdsInitializer;

import adview.AdBannerView;

public class ActSys extends AppActivity {
    public AdBannerView adView;
    public FrameLayout adContainer;

    /**
     * Raw HashMap whose keys are the row labels and whose values are strings. A HashMap keeps no
     * insertion order, so the sequence of put calls below does not by itself fix any order.
     */
    public HashMap deviceInfo;
    public ListView infoList;
    public TextView outputText;
    public RelativeLayout copyLayout;
    public RelativeLayout shareLayout;
    public RelativeLayout wrapLayout;
    public String sharedText;
    public String copiedText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.devsys);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        AdsInitializer.initialize(this, new NoOpCallback(2));

        adContainer = findViewById(R.id.ad_view_container);
        // View.post queues the task on the UI thread, so it runs after onCreate returns rather
        // than inline here.
        adContainer.post(new PostedTask(20, this));

        infoList = (ListView) findViewById(R.id.lstvsysinf);
        outputText = (TextView) findViewById(R.id.txtvout);
        copyLayout = (RelativeLayout) findViewById(R.id.laycpy);
        shareLayout = (RelativeLayout) findViewById(R.id.laysysshre);
        wrapLayout = (RelativeLayout) findViewById(R.id.layrap);

        // The map is rebuilt from scratch on every onCreate, so a recreated activity shows fresh
        // values. A repeated key would overwrite the earlier entry, leaving one row.
        deviceInfo = new HashMap<String, String>();
        deviceInfo.put("Manufacturer", Build.MANUFACTURER);
        deviceInfo.put("Model", Build.MODEL);
        deviceInfo.put("Brand", Build.BRAND);
        deviceInfo.put("Device", Build.DEVICE);
        deviceInfo.put("Hardware", Build.HARDWARE);
        deviceInfo.put("Product", Build.PRODUCT);
        deviceInfo.put("Board", Build.BOARD);
        deviceInfo.put("Bootloader", Build.BOOTLOADER);
        deviceInfo.put("Radio Version", Build.getRadioVersion());
        deviceInfo.put("Serial", Build.SERIAL);
        deviceInfo.put("Fingerprint", Build.FINGERPRINT);

        deviceInfo.put("Android Version", Build.VERSION.RELEASE);
        deviceInfo.put("SDK Version", String.valueOf(Build.VERSION.SDK_INT));
        // SECURITY_PATCH exists only from API 23 (M), so on older releases this key is absent and
        // the list has one row fewer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            deviceInfo.put("Security Patch", Build.VERSION.SECURITY_PATCH);
        }

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        deviceInfo.put("Screen Width (px)", String.valueOf(displayMetrics.widthPixels));
        deviceInfo.put("Screen Height (px)", String.valueOf(displayMetrics.heightPixels));
        deviceInfo.put("Screen Density (dpi)", String.valueOf(displayMetrics.densityDpi));

        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        // Long division by 1,048,576 truncates to whole MiB. For example, 3,221,225,472 bytes
        // gives 3072, and anything under 1,048,576 bytes shows as 0.
        deviceInfo.put("Available RAM (MB)", String.valueOf(memoryInfo.availMem / (1024 * 1024)));
        deviceInfo.put("Total RAM (MB)", String.valueOf(memoryInfo.totalMem / (1024 * 1024)));
        deviceInfo.put("Is Low Memory", String.valueOf(memoryInfo.lowMemory));

        File externalStorage = Environment.getExternalStorageDirectory();
        deviceInfo.put("Storage Directory", externalStorage.getAbsolutePath());
        // Usable space is what this process can write, which can be lower than free space. Both
        // counts are truncated to whole MiB in the same way as RAM.
        deviceInfo.put("Available Storage (MB)", String.valueOf(externalStorage.getUsableSpace() / (1024 * 1024)));
        deviceInfo.put("Total Storage (MB)", String.valueOf(externalStorage.getTotalSpace() / (1024 * 1024)));

        BatteryManager bm = (BatteryManager) getSystemService(BATTERY_SERVICE);
        // BATTERY_PROPERTY_CAPACITY gives the remaining charge as an integer percentage.
        int batLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        deviceInfo.put("Battery Level (%)", String.valueOf(batLevel));

        // Joins the ABIs with ", ", so ["arm64-v8a", "armeabi-v7a"] becomes "arm64-v8a,
        // armeabi-v7a". Writing the first element outside the loop avoids a leading separator, and
        // an empty array yields "".
        String[] abis = Build.SUPPORTED_ABIS;
        StringBuilder abiList = new StringBuilder();
        if (abis.length > 0) {
            abiList.append(abis[0]);
            for (int i = 1; i < abis.length; i++) {
                abiList.append(", ").append(abis[i]);
            }
        }
        deviceInfo.put("Supported ABIs", abiList.toString());

        // Same join as above; on a device with no 64-bit ABIs the value is an empty string.
        String[] abis64 = Build.SUPPORTED_64_BIT_ABIS;
        StringBuilder abi64List = new StringBuilder();
        if (abis64.length > 0) {
            abi64List.append(abis64[0]);
            for (int i = 1; i < abis64.length; i++) {
                abi64List.append(", ").append(abis64[i]);
            }
        }
        deviceInfo.put("Supported 64-bit ABIs", abi64List.toString());

        String[] abis32 = Build.SUPPORTED_32_BIT_ABIS;
        StringBuilder abi32List = new StringBuilder();
        if (abis32.length > 0) {
            abi32List.append(abis32[0]);
            for (int i = 1; i < abis32.length; i++) {
                abi32List.append(", ").append(abis32[i]);
            }
        }
        deviceInfo.put("Supported 32-bit ABIs", abi32List.toString());

        SysInfoAdapter infoAdapter = new SysInfoAdapter(this, deviceInfo);
        infoList.setAdapter(infoAdapter);

        // The listener receives the adapter as well as the activity, so it can resolve a clicked
        // position back to that adapter's data.
        infoList.setOnItemClickListener(new SysInfoItemClickListener(this, infoAdapter));

        // One listener class serves all three touch layouts; the integers 0, 1 and 2 are the only
        // thing that tells copy, share and wrap apart.
        copyLayout.setOnTouchListener(new SysInfoTouchListener(this, 0));

        shareLayout.setOnTouchListener(new SysInfoTouchListener(this, 1));

        wrapLayout.setOnTouchListener(new SysInfoTouchListener(this, 2));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // adView is set by a posted task and may still be null when these lifecycle callbacks
        // run.
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before super.onDestroy, while the activity is still being torn
        // down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
