/*
 * Main menu screen that starts the banner ad, asks for a consent information update off the UI
 * thread and binds each menu tap area to a MainMenuTouchListener with its own integer selector.
 * showReport builds a consent form from the consent component's FormConfig and loads its HTML into
 * a FormWebView with JavaScript enabled. It must run on the main thread, and it reports a
 * FormFailure instead when no config is available. The pause, resume and destroy callbacks pass
 * through to adView once the posted ad task has set it.
 */
package com.valrolio.devicesenschek;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.ConsentFailureLogger;
import app.ads.ConsentFormCallback;
import app.ads.MainMenuTouchListener;
import app.ads.NoOpCallback;
import app.ads.PostedTask;

import app.ui.AppActivity;

import consent.ConsentRequestParameters;
import consentimpl.ConsentComponent;
import consentimpl.ConsentForm;
import consentimpl.ConsentInfoRequest;
import consentimpl.ConsentSession;
import consentimpl.FormBuilder;
import consentimpl.FormComponent;
import consentimpl.FormConfig;
import consentimpl.FormFailure;
import consentimpl.FormLoadCallbacks;
import consentimpl.FormLoader;
import consentimpl.FormPageClient;
import consentimpl.FormWebView;
import consentimpl.MainHandler;
import consentimpl.RequestRunner;

import sdk.AdsInitializer;

import adview.AdBannerView;

public class DeviceSensChek extends AppActivity {
    /**
     * Self-reference, assigned at the start of onCreate before any listener that receives this
     * activity is created.
     */
    public DeviceSensChek instance;

    public AdBannerView adView;
    public FrameLayout adContainer;

    /**
     * Consent session taken from ConsentComponent; onCreate uses its requestRunner to dispatch the
     * info request.
     */
    public ConsentSession sessionComponent;

    public RelativeLayout motionLayout, positionLayout, environmentLayout, otherMainLayout, environmentKeyLayout, systemKeyLayout, motionKeyLayout, otherKeyLayout, positionKeyLayout;
    public RelativeLayout allKeyLayout, allLayout, allSelectLayout, abbreviationLayout, environmentTapLayout, otherTapLayout, systemTapLayout, systemLayout, motionMainLayout;
    public TextView systemText, otherText, motionText, environmentText, positionText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.devdiag);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        instance = this;

        AdsInitializer.initialize(this, new NoOpCallback(3));

        adContainer = findViewById(R.id.ad_view_container);
        adContainer.post(new PostedTask(21, this));

        // The under-age flag is set on this first object before it is handed to the constructor
        // that produces params.
        ConsentRequestParameters builder = new ConsentRequestParameters();
        builder.tagForUnderAgeOfConsent = false;
        ConsentRequestParameters params = new ConsentRequestParameters(builder);


        sessionComponent = ConsentComponent.get(this).session.get();

        ConsentFormCallback onConsentFormLoadSuccessListener = new ConsentFormCallback(this);
        ConsentFailureLogger onConsentFormLoadFailureListener = new ConsentFailureLogger();
        // Request the consent information update on the session's executor
        RequestRunner requestRunner = sessionComponent.requestRunner;
        // The request is submitted to the runner's executor instead of running inline. Success
        // goes to a ConsentFormCallback built around this activity, and failure goes to a
        // ConsentFailureLogger.
        requestRunner.executor.execute(new ConsentInfoRequest(requestRunner, this, params, onConsentFormLoadSuccessListener, onConsentFormLoadFailureListener));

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

        // Each of the seven tap areas gets a distinct selector from 0 to 6, e.g. systemTapLayout
        // uses 0, abbreviationLayout 1 and allKeyLayout 2. The other layouts looked up above get
        // no listener here.
        allKeyLayout.setOnTouchListener(new MainMenuTouchListener(this, 2));

        motionLayout.setOnTouchListener(new MainMenuTouchListener(this, 3));

        positionLayout.setOnTouchListener(new MainMenuTouchListener(this, 4));

        environmentTapLayout.setOnTouchListener(new MainMenuTouchListener(this, 5));

        otherTapLayout.setOnTouchListener(new MainMenuTouchListener(this, 6));

        systemTapLayout.setOnTouchListener(new MainMenuTouchListener(this, 0));

        abbreviationLayout.setOnTouchListener(new MainMenuTouchListener(this, 1));

    }

    /**
     * Builds a consent form and starts loading it into a web view. The caller must be on the main
     * thread, or it throws IllegalStateException. If no FormConfig is available, it reports a
     * FormFailure with code 3 and loads nothing.
     */
    public final void showReport() {
        ConsentFormCallback successCallback = new ConsentFormCallback(this);
        ConsentFailureLogger failureCallback = new ConsentFailureLogger();
        FormComponent consentFormComponent = ConsentComponent.get(this).formComponent.get();

        // On a thread without a looper, myLooper returns null, which never equals the main looper,
        // so such callers also hit the exception branch.
        Looper currentLooper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        if (currentLooper == mainLooper) {

            FormConfig formConfig = consentFormComponent.formConfig.get();
            if (formConfig == null) {
                new FormFailure("No available form can be built.", 3).report();
            } else {
                FormLoader formLoader = consentFormComponent.formLoader.get();
                // The loader's config is assigned before FormBuilder is given the loader's
                // component and the same config.
                formLoader.config = formConfig;
                ConsentForm consentForm = new FormBuilder(formLoader.component, formConfig).form.get();
                FormWebView webView = consentForm.webViewFactory.create();
                // The web view is stored on the form before it is configured, so the form holds
                // the same instance that receives the client, callbacks and page data.
                consentForm.webView = webView;
                // A transparent background lets the page draw over the activity's background.
                webView.setBackgroundColor(Color.TRANSPARENT);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebViewClient(new FormPageClient(webView));
                // The callbacks are registered before loadDataWithBaseURL starts the load, so they
                // are already in place when page events arrive.
                consentForm.loadCallbacks.set(new FormLoadCallbacks(successCallback, failureCallback));

                // The form's HTML is loaded as a string with config.baseUrl as its base, so
                // relative references resolve against that URL. The history URL is null.
                webView.loadDataWithBaseURL(consentForm.config.baseUrl, consentForm.config.html, "text/html", "UTF-8", null);
                // Queues PostedTask(14, consentForm) to run 10,000 ms (10 s) later on
                // MainHandler.handler, whether or not the page has finished loading.
                MainHandler.handler.postDelayed(new PostedTask(14, consentForm), 10000L);
            }
        } else {
            throw new IllegalStateException("Method must be call on main thread.");
        }
    }

    @Override
    public final void onBackPressed() {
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
        // Destroys the banner before the activity's own teardown, matching the order in ActSys.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
