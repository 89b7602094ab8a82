// Stand-in for the ad-consent SDK's error: report() logs its message and code.
package consentimpl;

import android.util.Log;

public class FormFailure {
    public final String message;
    public final int code;

    public FormFailure(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public void report() {
        Log.w("ConsentForm", message + " (code " + code + ")");
    }
}
