// Stand-in for the AppCompat toolbar's expanded action view presenter: the expanded item.
package androidx.appcompat.widget;

import menu.MenuEntry;

public class ExpandedActionViewMenuPresenter {
    public MenuEntry currentExpandedItem;
}
