// Stand-in for the AppCompat toolbar's expanded action view presenter: d, the expanded item.
package androidx.appcompat.widget;

import menu.MenuEntry;

public class i3_2 {
    public MenuEntry d;
}
