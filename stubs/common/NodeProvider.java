// Stand-in for the AndroidX node provider wrapper, over the platform's provider.
package common;

import android.view.accessibility.AccessibilityNodeProvider;

public class NodeProvider {
    public final AccessibilityNodeProvider provider;

    public NodeProvider(AccessibilityNodeProvider provider) {
        this.provider = provider;
    }
}
