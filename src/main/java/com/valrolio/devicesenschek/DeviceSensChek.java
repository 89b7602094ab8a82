package com.valrolio.devicesenschek;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.j_2;
import androidx.appcompat.widget.b0_2;
import androidx.appcompat.widget.r3_2;
import androidx.lifecycle.j0_2;

import app.ads.ConsentFormCallback;
import app.ads.MainMenuTouchListener;
import app.ads.NoOpCallback;

import app.ui.p_2;

import e0.g1_2;

import java.util.concurrent.Executor;

import sdk.AdsInitializer;

import u2.d_2;
import u2.f0_2;
import u2.k0_2;
import u2.l_2;
import u2.m;
import u2.n_2;
import u2.o_2;
import u2.z_2;

import u3.a_2;

import adview.AdBannerView;

/**
 * Main menu screen. It starts the consent information request and routes taps on each section to
 * the shared menu listener.
 */
public class DeviceSensChek extends p_2 {
    public DeviceSensChek instance;

    public AdBannerView adView;
    public FrameLayout adContainer;

    public k0_2 sessionComponent;

    public RelativeLayout motionLayout, positionLayout, environmentLayout, otherMainLayout, environmentKeyLayout, systemKeyLayout, motionKeyLayout, otherKeyLayout, positionKeyLayout;
    public RelativeLayout allKeyLayout, allLayout, allSelectLayout, abbreviationLayout, environmentTapLayout, otherTapLayout, systemTapLayout, systemLayout, motionMainLayout;
    public TextView systemText, otherText, motionText, environmentText, positionText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.devdiag);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Keeps a reference to this activity in a field.
        instance = this;

        AdsInitializer.initialize(this, new NoOpCallback(3));

        adContainer = findViewById(R.id.ad_view_container);
        adContainer.post(new j_2(21, this));

        a_2 b = new a_2();
        b.a = false;
        a_2 params = new a_2(b);


        sessionComponent = (k0_2) d_2.a(this).h.d();

        // These listeners receive the outcome of the consent request queued below.
        ConsentFormCallback onConsentFormLoadSuccessListener = new ConsentFormCallback(this);
        j0_2 onConsentFormLoadFailureListener = new j0_2();
        // Request the consent information update on the session's executor
        j1.k_2 requestRunner = sessionComponent.b;
        ((Executor) requestRunner.d).execute(new g1_2(requestRunner, this, params, onConsentFormLoadSuccessListener, onConsentFormLoadFailureListener));

        motionLayout = (RelativeLayout) findViewById(R.id.laymot);
        motionKeyLayout = (RelativeLayout) findViewById(R.id.laykmot);
        motionMainLayout = (RelativeLayout) findViewById(R.id.lmainmot);
        motionText = (TextView) findViewById(R.id.txtvmot);

        positionLayout = (RelativeLayout) findViewById(R.id.laypos);
        positionKeyLayout = (RelativeLayout) findViewById(R.id.laykpos);
        RelativeLayout laypskk = (RelativeLayout) findViewById(R.id.layposkk);
        positionText = (TextView) findViewById(R.id.txtvpos);

        environmentTapLayout = (RelativeLayout) findViewById(R.id.layenkk);
        environmentText = (TextView) findViewById(R.id.txtvenv);
        environmentKeyLayout = (RelativeLayout) findViewById(R.id.laykenv);
        environmentLayout = (RelativeLayout) findViewById(R.id.layenvk);

        otherKeyLayout = (RelativeLayout) findViewById(R.id.laykoth);
        otherText = (TextView) findViewById(R.id.txtvoth);
        otherTapLayout = (RelativeLayout) findViewById(R.id.layothkk);
        otherMainLayout = (RelativeLayout) findViewById(R.id.laymkoth);

        systemKeyLayout = (RelativeLayout) findViewById(R.id.layksys);
        systemText = (TextView) findViewById(R.id.txtvsys);
        systemTapLayout = (RelativeLayout) findViewById(R.id.laysysklk);
        systemLayout = (RelativeLayout) findViewById(R.id.laysys);

        abbreviationLayout = (RelativeLayout) findViewById(R.id.layabb);

        allKeyLayout = (RelativeLayout) findViewById(R.id.layallkk);
        allLayout = (RelativeLayout) findViewById(R.id.layall);
        allSelectLayout = (RelativeLayout) findViewById(R.id.layallsel);

        // Each section gets a distinct code from 0 to 6, and that code selects the listener's
        // action.
        allKeyLayout.setOnTouchListener(new MainMenuTouchListener(this, 2));

        motionLayout.setOnTouchListener(new MainMenuTouchListener(this, 3));

        positionLayout.setOnTouchListener(new MainMenuTouchListener(this, 4));

        environmentTapLayout.setOnTouchListener(new MainMenuTouchListener(this, 5));

        otherTapLayout.setOnTouchListener(new MainMenuTouchListener(this, 6));

        systemTapLayout.setOnTouchListener(new MainMenuTouchListener(this, 0));

        abbreviationLayout.setOnTouchListener(new MainMenuTouchListener(this, 1));

    }

    /**
     * Builds and loads the consent form. This must run on the main thread and throws
     * IllegalStateException otherwise. If no form configuration is available, it reports an error
     * with code 3 instead of showing anything.
     */
    public final void showReport() {
        ConsentFormCallback successCallback = new ConsentFormCallback(this);
        j0_2 failureCallback = new j0_2();
        u2.k_2 consentFormComponent = (u2.k_2) d_2.a(this).e.d();
        Handler mainHandler = z_2.a;

        Looper currentLooper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        if (currentLooper == mainLooper) {

            l_2 formConfig = (l_2) consentFormComponent.b.get();
            if (formConfig == null) {
                new u2.j0_2("No available form can be built.", 3).a();
            } else {
                b0_2 formLoader = (b0_2) consentFormComponent.a.d();
                // The configuration is stored on the loader before the form is built from it.
                formLoader.e = formConfig;
                u2.j_2 consentForm = (u2.j_2) ((f0_2) (new r3_2((d_2) formLoader.d, formConfig)).e).d();
                n_2 webView = ((o_2) consentForm.e).d();
                consentForm.g = webView;
                // A color of 0 is fully transparent ARGB, so the page draws over the activity's
                // background.
                webView.setBackgroundColor(0);
                // Script is enabled before any content loads, so it already applies to the first
                // load.
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebViewClient(new m(webView));
                // Callbacks are stored before loading starts, so the load result can reach them.
                consentForm.i.set(new u2.i_2(successCallback, failureCallback));

                // The form's own base URL and HTML are used. No history URL is given.
                webView.loadDataWithBaseURL(consentForm.d.a, consentForm.d.b, "text/html", "UTF-8", null);
                // Posts a task to the main handler that runs 10,000 ms (10 s) after loading
                // starts, whether or not the page has finished.
                z_2.a.postDelayed(new j_2(14, consentForm), 10000L);
            }
        } else {
            throw new IllegalStateException("Method must be call on main thread.");
        }
    }

    @Override
    public final void onBackPressed() {
        // Only delegates to the default back handling.
        super.onBackPressed();
    }

    @Override
    public final void onPause() {
        super.onPause();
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
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
