/*
 * Handles touches on the five buttons of the abbreviations screen, chosen by the index given at
 * construction. Each button shows a pressed drawable on ACTION_DOWN. On ACTION_UP it restores its
 * normal drawable and starts an activity: a web page, the store page of the pro package, a video
 * link, a share chooser for the app's store page, or an email chooser.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import share.ShareIntentBuilder;

import com.valrolio.devicesenschek.ActAbb;
import com.valrolio.devicesenschek.R;

import java.util.ArrayList;

public final class AbbButtonTouchListener implements View.OnTouchListener {

    /**
     * 0 is web, 1 is the store page of the pro package, 2 is the video link and 3 is share; any
     * other value falls to the email button.
     */
    public final int buttonIndex;
    public final ActAbb activity;

    public AbbButtonTouchListener(ActAbb act, int position) {
        buttonIndex = position;
        activity = act;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Intent intent;
        // Every branch returns true, consuming the event so this view keeps receiving the rest of
        // the gesture, including the ACTION_UP that launches the action.
        switch (this.buttonIndex) {
            case 0:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    activity.layWeb.setBackgroundResource(R.drawable.webk);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    activity.layWeb.setBackgroundResource(R.drawable.web);
                    // The web address comes from a string resource and opens in whatever app
                    // handles ACTION_VIEW for it.
                    String websiteUrl = activity.getString(R.string.strmweb);
                    intent = new Intent(Intent.ACTION_VIEW);
                    Uri installWebsite = Uri.parse(websiteUrl);
                    intent.setData(installWebsite);
                    activity.startActivity(intent);
                }
                return true;

            case 1:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    activity.layAds.setBackgroundResource(R.drawable.adsk);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    final String oracleName = activity.proPackageName;
                    activity.layAds.setBackgroundResource(R.drawable.ads);
                    Intent gotoOracle;
                    try {
                        // Tries the market scheme first. If no installed app handles it,
                        // startActivity throws ActivityNotFoundException and the same package
                        // opens through the web store address instead.
                        gotoOracle = new Intent(Intent.ACTION_VIEW, Uri
                                .parse("market://details?id=" + oracleName));
                        activity.startActivity(gotoOracle);
                    } catch (ActivityNotFoundException anfe) {
                        gotoOracle = new Intent(Intent.ACTION_VIEW, Uri
                                .parse("https://play.google.com/store/apps/details?id=" + oracleName));
                        activity.startActivity(gotoOracle);
                    }
                }
                return true;

            case 2:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    activity.layTube.setBackgroundResource(R.drawable.cttubek);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    activity.layTube.setBackgroundResource(R.drawable.cttube);
                    intent = new Intent(Intent.ACTION_VIEW);
                    // tubeUrl is read from the activity anew on each release.
                    Uri uriTube = Uri.parse(activity.tubeUrl);
                    intent.setData(uriTube);
                    activity.startActivity(intent);
                }
                return true;

            case 3:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    activity.layShare.setBackgroundResource(R.drawable.ctsharek);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    activity.layShare.setBackgroundResource(R.drawable.ctshare);
                    // build the share intent: text, recipients, streams and clip data
                    ShareIntentBuilder shareBuilder = new ShareIntentBuilder(activity);
                    Intent shareIntent = shareBuilder.intent;
                    shareIntent.setType("text/plain");
                    shareBuilder.chooserTitle = "Chooser title";
                    shareIntent.putExtra(Intent.EXTRA_TEXT,
                            (CharSequence) ("http://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                    Context context = shareBuilder.context;
                    ArrayList toList = shareBuilder.toAddresses;
                    // Each non-null address list is passed to combineArrayExtra under its extra
                    // key, and the field is then cleared.
                    if (toList != null) {
                        shareBuilder.combineArrayExtra(Intent.EXTRA_EMAIL, toList);
                        shareBuilder.toAddresses = null;
                    }
                    ArrayList ccList = shareBuilder.ccAddresses;
                    if (ccList != null) {
                        shareBuilder.combineArrayExtra(Intent.EXTRA_CC, ccList);
                        shareBuilder.ccAddresses = null;
                    }
                    ArrayList bccList = shareBuilder.bccAddresses;
                    if (bccList != null) {
                        shareBuilder.combineArrayExtra(Intent.EXTRA_BCC, bccList);
                        shareBuilder.bccAddresses = null;
                    }
                    ArrayList streams = shareBuilder.streams;
                    boolean hasStreams = true;
                    // The action follows the stream count: none or one gives ACTION_SEND, and two
                    // or more give ACTION_SEND_MULTIPLE with the whole list.
                    if (!(streams != null && streams.size() > 1)) {
                        shareIntent.setAction(Intent.ACTION_SEND);
                        if (streams == null || streams.isEmpty()) {
                            // With no streams, any stream extra, clip data and read-grant flag are
                            // removed, and hasStreams becomes false so no clip data is built.
                            shareIntent.removeExtra(Intent.EXTRA_STREAM);
                            shareIntent.setClipData(null);
                            shareIntent.setFlags(shareIntent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            hasStreams = false;
                        } else {
                            shareIntent.putExtra(Intent.EXTRA_STREAM, (Parcelable) streams.get(0));
                        }
                    } else {
                        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams);
                    }
                    if (hasStreams) {
                        CharSequence sharedText = shareIntent.getCharSequenceExtra(Intent.EXTRA_TEXT);
                        String htmlText = shareIntent.getStringExtra(Intent.EXTRA_HTML_TEXT);
                        // The first clip item carries the shared text, the HTML text and the first
                        // stream. For example, with three streams, items two and three are added
                        // holding only their URIs.
                        ClipData clipData = new ClipData(null, new String[]{shareIntent.getType()},
                                new ClipData.Item(sharedText, htmlText, null, (Uri) streams.get(0)));
                        int size = streams.size();
                        for (int index = 1; index < size; index++) {
                            Uri uri = (Uri) streams.get(index);
                            clipData.addItem(new ClipData.Item(uri));
                        }
                        shareIntent.setClipData(clipData);
                        // The read grant lets the receiving app open the stream URIs listed in the
                        // clip data.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    // Started through the builder's context with the chooser title set above.
                    context.startActivity(Intent.createChooser(shareIntent, shareBuilder.chooserTitle));
                }
                return true;

            // Any index other than 0 to 3 ends here, with an email chooser that has a fixed
            // recipient, a subject and an empty body.
            default:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    activity.layMail.setBackgroundResource(R.drawable.ctmailk);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    activity.layMail.setBackgroundResource(R.drawable.ctmail);
                    Intent sendEmailTo = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                            "mailto", "postmaster@devapp.example", null));
                    sendEmailTo.putExtra(Intent.EXTRA_SUBJECT, "devicesenschek:");
                    sendEmailTo.putExtra(Intent.EXTRA_TEXT, "");
                    activity.startActivity(Intent.createChooser(sendEmailTo, "Send email..."));
                }
                return true;
        }
    }
}
