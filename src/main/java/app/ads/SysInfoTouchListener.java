/*
 * Handles touches on the three system-info buttons: copy, share, and share-all as HTML. Copy and
 * share both send the text key: value built from the entry last chosen in the list. Share-all
 * builds an HTML report from the activity's whole deviceInfo map and sends it through a chooser.
 */
package app.ads;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.valrolio.devicesenschek.ActSys;
import com.valrolio.devicesenschek.R;

import java.util.HashMap;
import java.util.Map;

public final class SysInfoTouchListener implements View.OnTouchListener {

    public final int buttonIndex;
    public final ActSys activity;

    public SysInfoTouchListener(ActSys act, int position) {
        buttonIndex = position;
        activity = act;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // 0 is copy, 1 is share and any other index is the HTML report; every branch returns true
        // so the view keeps the gesture until ACTION_UP.
        switch (this.buttonIndex) {
            case 0:  //copy button
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    activity.copyLayout.setBackgroundResource(R.drawable.cpyk);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    activity.copyLayout.setBackgroundResource(R.drawable.cpy);
                    // For example, key Is Low Memory with value false yields Is Low Memory: false.
                    String copied = activity.sharedText + ": " + activity.copiedText;
                    ClipboardManager myClipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData myClip = ClipData.newPlainText("SystemInfo", copied);
                    // Replaces the primary clip with this plain-text clip.
                    myClipboard.setPrimaryClip(myClip);
                    Toast.makeText(activity, "Copied to clipboard: " + copied, Toast.LENGTH_SHORT).show();
                }
                return true;

            case 1: //share button
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    activity.shareLayout.setBackgroundResource(R.drawable.sharsysk);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    activity.shareLayout.setBackgroundResource(R.drawable.sharsys);
                    String copied = activity.sharedText + ": " + activity.copiedText;
                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    share.putExtra(Intent.EXTRA_TEXT, copied);
                    share.setType("text/plain");
                    // The same key: value text as the copy button goes out as plain text through a
                    // chooser.
                    activity.startActivity(Intent.createChooser(share, "Share via"));
                }
                return true;

            default: // share all information as html button
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    activity.wrapLayout.setBackgroundResource(R.drawable.rapk);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    activity.wrapLayout.setBackgroundResource(R.drawable.rap);
                    // 1) Obtain previously retrieved Map<String,String> deviceInfo
                    HashMap<String, String> deviceInfo = activity.deviceInfo;
                    // 2) Format deviceInfo data in HTML
                    StringBuilder htmlContent = new StringBuilder("<html><head><title>System Information Report</title></head><body>");
                    htmlContent.append("<h1>Device System Information</h1>");
                    htmlContent.append("<ul>");
                    // Add each info to HTML list with conditional formatting (colors)
                    for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
                        String key = entry.getKey();
                        String value = entry.getValue();
                        String color = "black"; // Default color
                        // Set color based on value if necessary
                        if(key.equals("Battery Level (%)")){
                            // The battery value must parse as an int. For example, 15 is red and
                            // 20 is green, since only values below 20 are red.
                            int batteryLevel = Integer.parseInt(value);
                            color = batteryLevel < 20 ? "red" : "green";
                        } else if (key.equals("Available RAM (MB)") || key.equals("Available Storage (MB)")) {
                            // Both memory values must parse as a long in megabytes; for example,
                            // 499 is red and 500 is green.
                            long memoryValue = Long.parseLong(value);
                            color = memoryValue < 500 ? "red" : "green"; // red if less than 500 MB
                        } else if (key.equals("Is Low Memory")) {
                            // Only the exact string true turns this red, and any other value is
                            // green; keys not matched above stay black.
                            color = value.equals("true") ? "red" : "green";
                        }
                        // Key and value are appended as they are, inside a span whose inline color
                        // comes from the rules above.
                        htmlContent.append("<li>").append(key).append(": <span style='color:").append(color).append("'>").append(value).append("</span></li>");
                    }
                    htmlContent.append("</ul>");
                    htmlContent.append("</body></html>");
                    // 3) Build the HTML string
                    String htmlString = htmlContent.toString();
                    // 4) Call the sharing method
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/html");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "System Information Report");
                    // Html.fromHtml turns the markup into styled text, so the extra holds a
                    // CharSequence rather than raw HTML tags.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(htmlString));
                    activity.startActivity(Intent.createChooser(sendIntent, "Share System Report"));
                }
                return true;
        }
    }
}
