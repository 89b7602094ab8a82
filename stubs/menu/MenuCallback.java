// Stand-in for the AppCompat menu presenter callback; the same calls as b2_2.
package menu;

import androidx.appcompat.widget.b2_2;

public interface MenuCallback extends b2_2 {
}
