/*
 * Tests the main menu's consent flow. menu() starts the activity and waits for its consent request
 * on the request executor. The tests then find the form whose page load is pending by scanning the
 * main looper's queue. They play that page finishing, then check the stored status, the dialog and
 * the logs. No dialog exists until finishPage calls onPageFinished, so each form must be found
 * before the looper is idled past its pending time-out.
 */
package com.valrolio.devicesenschek;

import static com.valrolio.devicesenschek.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import app.ads.ConsentFormCallback;
import app.ads.PostedTask;
import consentimpl.ConsentComponent;
import consentimpl.ConsentForm;
import consentimpl.FormPageClient;
import consentimpl.FormWebView;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    /** Opens the main menu and lets its consent request finish on the consent executor. */
    private static ActivityController<DeviceSensChek> menu() throws Exception {
        ActivityController<DeviceSensChek> controller = start(DeviceSensChek.class);
        // The empty task's future completes only once the executor reaches it. idle() then runs on
        // the main thread what the request has posted there.
        controller.get().sessionComponent.requestRunner.executor.submit(() -> { }).get();
        idle();
        return controller;
    }

    private static int status(DeviceSensChek menu) {
        // Reads the stored value directly from preferences; 0 means the key has not been written
        // yet.
        return menu.sessionComponent.consentStore.preferences.getInt("consent_status", 0);
    }

    /** The newest form whose load is waiting for its page, found by its pending time-out. */
    private static ConsentForm loadingForm() {
        ConsentForm form = null;
        // Reads the main MessageQueue's private head by reflection and follows each message's next
        // field in delivery order. The last PostedTask found is therefore the latest-scheduled
        // one. The result is null when no form load is queued, and the cast requires each
        // PostedTask's data to be a ConsentForm.
        Message message = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
        for (; message != null; message = ReflectionHelpers.getField(message, "next")) {
            if (message.getCallback() instanceof PostedTask) {
                form = (ConsentForm) ((PostedTask) message.getCallback()).data;
            }
        }
        return form;
    }

    /** Plays the form's page: it has finished loading. */
    private static FormPageClient finishPage(ConsentForm form) {
        FormWebView page = form.webView;
        // The client comes from the Robolectric shadow, and onPageFinished is called directly with
        // a placeholder URL because no page really loads.
        FormPageClient client = (FormPageClient) shadowOf(page).getWebViewClient();
        client.onPageFinished(page, "https://consent.example/");
        return client;
    }

    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.contains(text));
    }

    @Test
    public void firstStartShowsTheFormAndConsentIsStored() throws Exception {
        DeviceSensChek menu = menu().get();
        // Right after the first request the stored status is 2, and no dialog exists before the
        // page finishes.
        assertEquals(2, status(menu));
        ConsentForm form = loadingForm();
        assertNull(ShadowDialog.getLatestDialog());
        FormPageClient client = finishPage(form);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(form.webView).getLastEvaluatedJavascript().contains("UMP_messagePresented"));

        // A true return shows that the client handles the consent: URL itself. The status becomes
        // 3, the dialog closes and a new form is queued to load.
        assertTrue(client.shouldOverrideUrlLoading(form.webView, "consent:obtained"));
        assertEquals(3, status(menu));
        assertFalse(dialog.isShowing());
        ConsentForm again = loadingForm();
        assertNotSame(form, again);
        // This new form finishing its page creates no dialog: the latest dialog is still the
        // closed one.
        finishPage(again);
        assertSame(dialog, ShadowDialog.getLatestDialog());

        // A second menu start finds status 3 already stored, and its form shows no dialog either.
        DeviceSensChek later = menu().get();
        assertEquals(3, status(later));
        finishPage(loadingForm());
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void reportedErrors() throws Exception {
        DeviceSensChek menu = menu().get();
        // The page never finishes, so ten seconds of looper time run the pending time-out, which
        // is logged with code 4.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(logged("DeviceSensChek", "Web view timed out. (code 4)"));

        // With no form config, the next showReport cannot build a form; it logs code 3 and queues
        // no load.
        ConsentComponent.get(menu).formComponent.get().formConfig.set(null);
        menu.showReport();
        assertTrue(logged("ConsentForm", "No available form can be built. (code 3)"));
        assertNull(loadingForm());

        AtomicReference<Throwable> thrown = new AtomicReference<>();
        // showReport off the main thread must throw IllegalStateException. The worker stores the
        // error so that the test thread can assert it, and join() makes that write visible.
        Thread other = new Thread(() -> {
            try {
                menu.showReport();
            } catch (Throwable error) {
                thrown.set(error);
            }
        });
        other.start();
        other.join();
        assertTrue(thrown.get() instanceof IllegalStateException);
    }

    @Test
    public void aSecondShowIsReportedAndADestroyedMenuTakesTheFormDown() throws Exception {
        ActivityController<DeviceSensChek> controller = menu();
        DeviceSensChek menu = controller.get();
        ConsentForm form = loadingForm();
        FormPageClient client = finishPage(form);
        Dialog dialog = ShadowDialog.getLatestDialog();

        // Calling onFormLoaded again with the dialog already shown is logged with code 3 and
        // queues a fresh form load, while the first dialog stays up.
        new ConsentFormCallback(menu).onFormLoaded(client.formDialog);
        assertTrue(logged("ConsentForm", "ConsentForm#show can only be invoked once. (code 3)"));
        assertNotSame(form, loadingForm());
        assertTrue(dialog.isShowing());

        // Destroying the activity through its lifecycle closes the dialog it owns.
        controller.pause().stop().destroy();
        assertFalse(dialog.isShowing());
    }
}
