// Stand-in for the AppCompat menu presenter callback; the same calls as MenuPresenterCallback.
package menu;

public interface MenuCallback extends MenuPresenterCallback {
}
