package ui;

import app.ui.AppActivity;

/**
 * Base of the sensor and about screens; the same base as the other screens, under the name they use.
 */
public class BaseActivity extends AppActivity {
}
