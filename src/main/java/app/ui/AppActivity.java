package app.ui;

import android.app.Activity;

/**
 * Base of the app's screens: a platform activity, with the manifest's theme and its action bar.
 */
public class AppActivity extends Activity {
}
