/*
 * Sets up a portrait-only screen from the devabb layout and shows the installed app's version
 * name. It gives five layout rows each their own AbbButtonTouchListener, built with this activity
 * and an index from 0 to 4. All work happens once in onCreate.
 */
package com.valrolio.devicesenschek;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ui.BaseActivity;

import app.ads.AbbButtonTouchListener;

public class ActAbb extends BaseActivity {

    public RelativeLayout layMail, layShare,  layTube,  layAds, layWeb;
    public String tubeUrl, versionName;
    public TextView versionText;
    public final String proPackageName = "com.valrolio.devicesenschekpro";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.devabb);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        tubeUrl = getString(R.string.strtub);

        layMail = findViewById(R.id.laymail);
        layShare = findViewById(R.id.layshare);
        layTube = findViewById(R.id.laytube);
        layAds = findViewById(R.id.layads);
        layWeb = findViewById(R.id.layweb);
        versionText = findViewById(R.id.txtvers);

        // If the lookup throws, only the stack trace is printed: setText is skipped, so the label
        // keeps whatever the layout gave it, and versionName stays null.
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            versionText.setText("V " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Each row gets a separate listener instance, and the second argument tells them apart, so
        // swapping two numbers swaps which row triggers which behaviour.
        layWeb.setOnTouchListener(new AbbButtonTouchListener(this, 0));
        layAds.setOnTouchListener(new AbbButtonTouchListener(this, 1));
        layTube.setOnTouchListener(new AbbButtonTouchListener(this, 2));
        layShare.setOnTouchListener(new AbbButtonTouchListener(this, 3));
        layMail.setOnTouchListener(new AbbButtonTouchListener(this, 4));
    }
}
