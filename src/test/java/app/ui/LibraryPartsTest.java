/*
 * Exercises the app's ui and access helpers under Robolectric against one set-up activity. Each
 * test wires plain objects through their public fields and drives a helper. It then checks the
 * effects through a shared calls list, which recording proxies and lambdas append to. The main
 * looper is idled by hand, so posted work and animations run only at the points the test chooses.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import androidx.appcompat.widget.DropdownPopup;
import androidx.appcompat.widget.ExpandedActionViewMenuPresenter;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import accessibility.ViewAccessibilityDelegate;
import app.access.LayoutManagerBase;
import app.access.RecyclerAccessibilityDelegate;
import app.access.RecyclerDelegate;
import app.access.SavedState;
import callbacks.ModeCallbackHandler;
import locales.LanguageTags;
import menu.MenuEntry;
import menu.MenuModel;
import modes.ActionModeHandle;
import nodeinfo.NodeInfo;
import views.ActionModeView;
import views.ViewSupport;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own activity, window,
     * decor and empty calls list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> calls = new ArrayList<>();

    /** An implementation of the interface that records each call's name and returns false. */
    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        // Each call is recorded by method name, with the first argument appended when it is an
        // Integer; onPanelClosed(108, menu), for example, records "onPanelClosed108". Methods that
        // return boolean answer false, so callers see a refusal; all others return null.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            calls.add(method.getName() + (args != null && args[0] instanceof Integer ? args[0] : ""));
            return method.getReturnType() == boolean.class ? false : null;
        });
    }

    /**
     * Wires the host to the activity's real window and decor. The mode view gets one child, so a
     * test can see its removal, and it is added to the decor so it is attached and can animate.
     */
    private ToolbarWindowHost host() {
        ToolbarWindowHost host = new ToolbarWindowHost();
        host.window = activity.getWindow();
        host.subDecor = (ViewGroup) host.window.getDecorView();
        host.actionModeView = new ActionModeView(activity);
        host.actionModeView.addView(new View(activity));
        host.subDecor.addView(host.actionModeView);
        return host;
    }

    private static void runAnimations() {
        // Advances the main looper by one second. That covers the fades here and delayed posts
        // such as the 100 ms popup runnable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void actionModeWrapperForwardsAndTearsTheModeDown() {
        ToolbarWindowHost host = host();
        // The mode's finish would record "finish"; the final calls list shows that teardown never
        // calls it.
        ActionModeHandle mode = () -> calls.add("finish");
        host.actionMode = mode;
        // A mode is set, so this registers a back callback; the later assertion that teardown
        // clears it therefore tests something.
        host.updateBackHandling();
        host.modeListener = () -> calls.add("finished");
        host.actionModePopup = new PopupWindow();
        host.showPopupRunnable = () -> calls.add("popup shown");
        // A pending popup show. The final calls list lacks "popup shown" even after a second of
        // idling, so destroying the mode drops this post.
        host.window.getDecorView().postDelayed(host.showPopupRunnable, 100);
        ActionModeWrapper wrapper = new ActionModeWrapper(host, recorder(ModeCallbackHandler.class));

        // The recorder answers false, and the wrapper hands each of these three answers back
        // unchanged.
        assertFalse(wrapper.onCreateActionMode(mode, null));
        assertFalse(wrapper.onPrepareActionMode(mode, null));
        assertFalse(wrapper.onActionItemClicked(mode, null));
        assertNotNull(host.backCallback);
        // Teardown forwards the call, clears the mode and its back callback, and starts a fade on
        // host.fadeAnimator.
        wrapper.onDestroyActionMode(mode);
        assertNull(host.actionMode);
        assertNull(host.backCallback);
        assertNotNull(host.fadeAnimator);
        runAnimations();
        // The four forwarded callbacks come first; the listener's "finished" arrives only after
        // the fade has run, which also hides the view, empties it and clears the animator.
        assertEquals(List.of("onCreateActionMode", "onPrepareActionMode", "onActionItemClicked",
                "onDestroyActionMode", "finished"), calls);
        assertEquals(View.GONE, host.actionModeView.getVisibility());
        assertEquals(0, host.actionModeView.getChildCount());
        assertNull(host.fadeAnimator);
    }

    @Test
    public void fadeInShowsTheModeViewAndEndsOpaque() {
        ToolbarWindowHost host = host();
        DialogWrapper wrapper = new DialogWrapper();
        wrapper.host = host;
        Object[] owners = {wrapper, host};
        // Type 0 takes the DialogWrapper as its owner and type 1 takes the host itself; both must
        // reach the same end state.
        for (int type = 0; type < 2; type++) {
            host.actionModeView.setVisibility(View.GONE);
            host.actionModeView.setAlpha(0f);
            // The fade targets 0.5, yet the alpha is 1 afterwards, so the callback's end handling
            // leaves the view visible and fully opaque and clears host.fadeAnimator.
            host.fadeAnimator = ViewSupport.animate(host.actionModeView).alpha(0.5f)
                    .setListener(new AnimationCallback(type, owners[type]));
            runAnimations();
            assertEquals(View.VISIBLE, host.actionModeView.getVisibility());
            assertEquals(1f, host.actionModeView.getAlpha(), 0f);
            assertNull(host.fadeAnimator);
        }
    }

    @Test
    public void clickDispatcherDismissesCollapsesAndSwitchesModes() {
        DialogController controller = new DialogController();
        Dialog dialog = new Dialog(activity);
        dialog.show();
        controller.dialog = dialog;
        Button[] buttons = {new Button(activity), new Button(activity), new Button(activity)};
        controller.positiveButton = buttons[0];
        controller.negativeButton = buttons[1];
        controller.neutralButton = buttons[2];
        Handler handler = new Handler(Looper.getMainLooper());
        controller.positiveMessage = Message.obtain(handler, () -> calls.add("positive"));
        controller.neutralMessage = Message.obtain(handler, () -> calls.add("neutral"));
        // The dialog is shown again before each click because every click dismisses it. The
        // negative button has no message, so its click only dismisses. The positive button is
        // clicked twice and its message runs both times.
        for (Button button : new Button[] {buttons[0], buttons[1], buttons[2], buttons[0]}) {
            dialog.show();
            // Type 0 sends the clicked button's message and dismisses the dialog through the
            // controller's handler; idling lets both of them run.
            new ClickDispatcher(0, controller).onClick(button);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
        assertEquals(List.of("positive", "neutral", "positive"), calls);
        calls.clear();

        Toolbar toolbar = new Toolbar(activity);
        // Type 1 on a toolbar does nothing without an expanded presenter, and nothing with a
        // presenter that has no expanded item. Only the third click, with an item, records one
        // collapseActionView.
        new ClickDispatcher(1, toolbar).onClick(null);
        toolbar.expandedMenuPresenter = new ExpandedActionViewMenuPresenter();
        new ClickDispatcher(1, toolbar).onClick(null);
        toolbar.expandedMenuPresenter.currentExpandedItem = recorder(MenuEntry.class);
        new ClickDispatcher(1, toolbar).onClick(null);
        assertEquals(List.of("collapseActionView"), calls);

        com.google.android.material.datepicker.MaterialCalendar picker = new com.google.android.material.datepicker.MaterialCalendar();
        picker.dayFrame = new View(activity);
        picker.yearFrame = new View(activity);
        // Type 2 flips the selector: from 1 it goes to 2, showing the year frame and hiding the
        // day frame; the next click returns it to 1 and shows the day frame.
        picker.calendarSelector = 1;
        new ClickDispatcher(2, picker).onClick(null);
        assertEquals(2, picker.calendarSelector);
        assertEquals(View.VISIBLE, picker.yearFrame.getVisibility());
        assertEquals(View.GONE, picker.dayFrame.getVisibility());
        new ClickDispatcher(2, picker).onClick(null);
        assertEquals(1, picker.calendarSelector);
        assertEquals(View.VISIBLE, picker.dayFrame.getVisibility());
    }

    @Test
    public void listClicksReachTheirListenersAndCloseTheirWindows() {
        ListDialogBuilder builder = new ListDialogBuilder();
        builder.onClickListener = (d, which) -> calls.add("clicked" + which);
        DialogController controller = new DialogController();
        Dialog dialog = new Dialog(activity);
        dialog.show();
        controller.dialog = dialog;
        // With stayOpen true, the click at index 1 reaches the listener and the dialog stays up.
        // With it false, index 2 reaches the listener and the dialog is dismissed.
        builder.stayOpen = true;
        new ItemClickDispatcher(builder, 0, controller).onItemClick(null, null, 1, 1);
        assertTrue(dialog.isShowing());
        builder.stayOpen = false;
        new ItemClickDispatcher(builder, 0, controller).onItemClick(null, null, 2, 2);
        assertFalse(dialog.isShowing());

        DropdownPopup popup = new DropdownPopup();
        popup.list = new ListView(activity);
        popup.adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, List.of("a", "b", "c"));
        popup.list.setAdapter(popup.adapter);
        popup.setContentView(popup.list);
        popup.showAtLocation(activity.getWindow().getDecorView(), 0, 0, 0);
        // Type 1 on a dropdown popup closes the popup even when the list has no item listener.
        new ItemClickDispatcher(popup, 1, null).onItemClick(popup.list, null, 0, 0);
        assertFalse(popup.isShowing());
        popup.list.setOnItemClickListener((list, view, position, id) -> calls.add("item" + position));
        popup.showAtLocation(activity.getWindow().getDecorView(), 0, 0, 0);
        // With an item listener set, position 2 is forwarded to it and the popup still closes.
        new ItemClickDispatcher(popup, 1, null).onItemClick(popup.list, null, 2, 2);
        assertEquals(List.of("clicked1", "clicked2", "item2"), calls);
        assertFalse(popup.isShowing());
    }

    @Test
    public void scrollIndicatorsShowOnlyWhereTheViewCanScroll() {
        ScrollView scroll = new ScrollView(activity);
        View content = new View(activity);
        // A 1000 px content inside a 200 px high viewport gives 800 px of scroll range, so
        // scrollTo(0, 800) lands at the bottom.
        content.setMinimumHeight(1000);
        scroll.addView(content);
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Collections.nCopies(40, "row")));
        DialogController controller = new DialogController();
        controller.scrollView = scroll;
        controller.listView = list;
        // Gives the scroll view 100 by 200 bounds; idling afterwards lets layout run before the
        // scroll checks.
        activity.setContentView(scroll, new ViewGroup.LayoutParams(100, 200));
        runAnimations();
        View up = new View(activity);
        View down = new View(activity);

        // The last argument picks the view to check: 0 means the controller's scroll view and 1
        // its list view. At the top, only the down indicator shows.
        new ScrollShadowRunnable(controller, up, down, 0).run();
        assertEquals(View.INVISIBLE, up.getVisibility());
        assertEquals(View.VISIBLE, down.getVisibility());
        // At the bottom, the indicators swap: up shows and down hides.
        scroll.scrollTo(0, 800);
        new ScrollShadowRunnable(controller, up, down, 0).run();
        assertEquals(View.VISIBLE, up.getVisibility());
        assertEquals(View.INVISIBLE, down.getVisibility());

        activity.setContentView(list, new ViewGroup.LayoutParams(100, 200));
        runAnimations();
        new ScrollShadowRunnable(controller, up, down, 1).run();
        assertEquals(View.INVISIBLE, up.getVisibility());
        assertEquals(View.VISIBLE, down.getVisibility());
        list.setSelection(39);
        runAnimations();
        // After selecting the last of 40 rows, the listener checks the list itself. Rows 30 to 39
        // are visible, so it can scroll up but not down.
        new ScrollShadowListener(up, down).onScroll(list, 30, 10, 40);
        assertEquals(View.VISIBLE, up.getVisibility());
        assertEquals(View.INVISIBLE, down.getVisibility());
    }

    @Test
    public void toolbarMenuCallbackTellsTheWindowCallback() {
        ToolbarWindowHost host = new ToolbarWindowHost();
        host.window = activity.getWindow();
        // A recording window callback, so panel calls reach the calls list with their feature id
        // appended.
        host.window.setCallback(recorder(Window.Callback.class));
        ToolbarMenuCallback callback = new ToolbarMenuCallback(host);
        MenuModel menu = recorder(MenuModel.class);
        // Closing the menu records onPanelClosed108; opening a submenu records onMenuOpened108 and
        // returns true.
        callback.onCloseMenu(menu, false);
        assertTrue(callback.onOpenSubMenu(menu));
        assertEquals(List.of("onPanelClosed108", "onMenuOpened108"), calls);
        // With no window callback at all, opening a submenu still returns true.
        host.window.setCallback(null);
        assertTrue(callback.onOpenSubMenu(menu));
    }

    @Test
    public void localeHelperCopiesChangedLocalesAndKeepsTheirOrder() {
        Configuration base = new Configuration();
        base.setLocales(LocaleList.forLanguageTags("en-US"));
        Configuration override = new Configuration();
        override.setLocales(LocaleList.forLanguageTags("fr-FR,de-DE"));
        Configuration out = new Configuration();
        // Identical locales copy nothing, so the output keeps an empty locale list.
        LocaleHelper.copyChangedLocales(base, base, out);
        assertEquals(LocaleList.getEmptyLocaleList(), out.getLocales());
        // Differing locales are copied whole and in their order, and the single locale field
        // follows the override's.
        LocaleHelper.copyChangedLocales(base, override, out);
        assertEquals("fr-FR,de-DE", out.getLocales().toLanguageTags());
        assertEquals(override.locale, out.locale);

        LanguageTags tags = LocaleHelper.getLocales(override);
        assertEquals("fr-FR,de-DE", tags.list.toLanguageTags());
        Configuration target = new Configuration();
        LocaleHelper.setLocales(target, tags);
        assertEquals("fr-FR,de-DE", target.getLocales().toLanguageTags());
        // The default locale list is process-wide, so it is saved here and restored after the
        // check to keep other tests unaffected.
        LocaleList before = LocaleList.getDefault();
        LocaleHelper.setDefaultLocales(tags);
        assertEquals("fr-FR,de-DE", LocaleList.getDefault().toLanguageTags());
        LocaleList.setDefault(before);
    }

    @Test
    public void recyclerDelegateRoutesCallsAndAsksTheLayoutManagerOnlyWhenSettled() {
        // Two children added directly; LayoutManagerBase reports a child's row as its child index,
        // so the second is row 1.
        RecyclerView list = new RecyclerView(activity);
        View first = new View(activity);
        View second = new View(activity);
        list.addView(first);
        list.addView(second);
        list.setLayoutManager(new LayoutManagerBase());
        RecyclerDelegate owner = new RecyclerDelegate();
        owner.recyclerView = list;
        RecyclerAccessibilityDelegate delegate = new RecyclerAccessibilityDelegate(owner);
        // Only the first child has its own delegate in the map. Events for the second find no
        // handler of their own and record nothing.
        delegate.delegates.put(first, new ViewAccessibilityDelegate() {
            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                calls.add("own" + eventType);
            }

            @Override
            public boolean performAccessibilityAction(View host, int action, Bundle args) {
                calls.add("action" + action);
                return true;
            }
        });
        delegate.sendAccessibilityEvent(first, AccessibilityEvent.TYPE_VIEW_CLICKED);
        delegate.sendAccessibilityEvent(second, AccessibilityEvent.TYPE_VIEW_CLICKED);
        assertEquals(List.of("own1"), calls);

        NodeInfo info = new NodeInfo(AccessibilityNodeInfo.obtain());
        // Before any layout, the node gets no collection item info, and the action is not passed
        // to the item's delegate, so false comes back.
        delegate.onInitializeAccessibilityNodeInfo(second, info);
        assertNull(info.info.getCollectionItemInfo());
        assertFalse(delegate.performAccessibilityAction(first, 16, null));

        list.layout(0, 0, 100, 100);
        // Even after layout, a pending adapter update still keeps the delegate from asking the
        // layout manager.
        list.adapterHelper.pending.add("insert");
        delegate.onInitializeAccessibilityNodeInfo(second, info);
        assertNull(info.info.getCollectionItemInfo());
        list.adapterHelper.pending.clear();
        // Once settled, the row index is 1, and the action reaches the first child's delegate,
        // which answers true.
        delegate.onInitializeAccessibilityNodeInfo(second, info);
        assertEquals(1, info.info.getCollectionItemInfo().getRowIndex());
        assertTrue(delegate.performAccessibilityAction(first, 16, null));
        assertEquals(List.of("own1", "action16"), calls);
    }

    @Test
    public void savedStateComesBackThroughItsCreator() {
        Bundle superState = new Bundle();
        superState.putString("list", "top");
        Bundle viewState = new Bundle();
        viewState.putInt("scroll", 7);
        // Writes the super state first and the view state second, in the order the creator reads
        // them back.
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(superState, 0);
        parcel.writeParcelable(viewState, 0);
        parcel.setDataPosition(0);
        SavedState state = SavedState.CREATOR.createFromParcel(parcel);

        Parcel copy = Parcel.obtain();
        // A round trip through writeToParcel and the class-loader variant of the creator keeps
        // both bundles' contents.
        state.writeToParcel(copy, 0);
        copy.setDataPosition(0);
        SavedState back = ((android.os.Parcelable.ClassLoaderCreator<SavedState>) SavedState.CREATOR)
                .createFromParcel(copy, getClass().getClassLoader());
        assertEquals("top", ((Bundle) back.superState).getString("list"));
        assertEquals(7, ((Bundle) back.viewState).getInt("scroll"));
    }
}
