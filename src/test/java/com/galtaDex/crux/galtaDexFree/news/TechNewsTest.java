/*
 * Checks the Tech News tab and the screens it leads to: the paged post list on the main screen,
 * pull-to-refresh, the share intent, ViewPostActivity, the bookmarks screen and a post opened from
 * a OneSignal notification. Each test starts from freshStart and clears the data property
 * afterwards. The test data holds posts titled Post 1 to Post 12, which the list shows newest
 * first. Screens are driven through the NewsScreens steps, which tap views, follow started intents
 * and read rows by their text.
 */
package com.galtaDex.crux.galtaDexFree.news;

import static com.galtaDex.crux.galtaDexFree.news.NewsScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.galtaDex.crux.galtaDexFree.Main2Activity;
import com.galtaDex.crux.galtaDexFree.MyApplication;
import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.techNews.TechNewsBookmarkActivity;
import com.galtaDex.crux.galtaDexFree.techNews.TechNewsFragment;
import com.galtaDex.crux.galtaDexFree.techNews.ViewPostActivity;
import com.galtaDex.crux.galtaDexFree.utils.Post;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Tech News tab: pages, refresh, share, open, bookmarks; a post opened from a notification. */
@RunWith(RobolectricTestRunner.class)
public class TechNewsTest {

    @Before
    public void setUp() {
        freshStart();
    }

    @After
    public void tearDown() {
        System.clearProperty(DATA_PROPERTY);
    }

    private static TechNewsFragment techNewsTab(Main2Activity main) {
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Selecting tab index 1 switches the main pager to Tech News; idle lets its fragment be
        // created before it is looked up.
        idle();
        return fragment(main, TechNewsFragment.class);
    }

    private static RecyclerView newsList(Main2Activity main) {
        return techNewsTab(main).getView().findViewById(R.id.rvPost);
    }

    /**
     * Titles in list order, newest first. For example, posts(12, 3) gives Post 12 down to Post 3,
     * which is ten titles.
     */
    private static List<String> posts(int newest, int oldest) {
        List<String> titles = new ArrayList<>();
        for (int i = newest; i >= oldest; i--) titles.add("Post " + i);
        return titles;
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void techNewsShowsTheNewestTenAndTheNextPageAtTheEnd() {
        RecyclerView list = newsList(startMain());
        // The first page shows the ten newest posts, yet the adapter counts 12 items, so two items
        // show no title and are left out by texts.
        assertEquals(posts(12, 3), texts(list, R.id.tvTitle));
        assertEquals(12, list.getAdapter().getItemCount());

        // Dragging to the end loads the next page: Post 2 and Post 1 appear, and the count rises
        // to 15.
        dragUp(list, 12000);
        assertEquals(posts(12, 1), texts(list, R.id.tvTitle));
        assertEquals(15, list.getAdapter().getItemCount());

        // A second drag finds nothing older, so the count stays at 15.
        dragUp(list, 12000);
        assertEquals(15, list.getAdapter().getItemCount());
    }

    /** What the widget does once a pull has gone far enough: it tells its refresh listener. */
    private static void pull(SwipeRefreshLayout swipe) throws Exception {
        // SwipeRefreshLayout offers no public way to fire its listener, so the private mListener
        // field is read by reflection and called directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        idle();
    }

    @Test
    public void pullToRefreshShowsWhatIsNewAndPagesAgain() throws Exception {
        File data = copyOfTestData();
        TechNewsFragment tab = techNewsTab(startMain());
        RecyclerView list = tab.getView().findViewById(R.id.rvPost);
        dragUp(list, 12000);
        assertEquals(15, list.getAdapter().getItemCount());

        // Renaming Post 12 in the copy shows whether the refresh read the data again.
        rewrite(data, "\"Post 12\"", "\"Post 12, updated\"");
        SwipeRefreshLayout swipe = tab.getView().findViewById(R.id.swipeRL);
        pull(swipe);
        // After the refresh, the spinner must be off and the list must be back to its first page
        // of 12 items, with the new title on top.
        assertFalse(swipe.isRefreshing());
        // The list is looked up again from the fragment's view rather than reusing the earlier
        // reference.
        list = tab.getView().findViewById(R.id.rvPost);
        assertEquals("Post 12, updated", texts(list, R.id.tvTitle).get(0));
        assertEquals(12, list.getAdapter().getItemCount());

        // Paging works again after the refresh has reset the list to its first page.
        dragUp(list, 12000);
        assertEquals(15, list.getAdapter().getItemCount());
    }

    @Test
    public void shareSendsTheTitleTheUrlAndTheStoreLink() {
        Main2Activity main = startMain();
        tap(rowWithText(newsList(main), R.id.tvTitle, "Post 12").findViewById(R.id.ivShare));

        // Share starts a chooser that wraps an ACTION_SEND intent with the title as its subject.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Post 12", send.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The text must start with the title, the URL and a blank line, and end with a Play Store
        // link built from the app's package name; what lies between is not checked.
        assertTrue(text, text.startsWith("Post 12\nhttps://news.example/post-12\n\n"));
        assertTrue(text, text.endsWith("\nLink: http://play.google.com/store/apps/details?id=" + context().getPackageName()));
    }

    @Test
    public void aTappedPostOpensItsPageAndOfflineOnlyToasts() {
        Main2Activity main = startMain();
        RecyclerView list = newsList(main);
        // Online, tapping the row opens ViewPostActivity, whose web view loads the post's URL.
        tap(rowWithText(list, R.id.tvTitle, "Post 11"));
        ViewPostActivity page = follow(main, ViewPostActivity.class);
        assertEquals("https://news.example/post-11", shadowOf((WebView) page.findViewById(R.id.wvLink)).getLastLoadedUrl());

        offline();
        // Offline, the same tap starts nothing and only shows a toast.
        tap(rowWithText(list, R.id.tvTitle, "Post 10"));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(context().getString(R.string.please_connect_with_network), toast());
    }

    @Test
    public void bookmarksAreSavedOnceListedOldestFirstAndRemoved() {
        Main2Activity main = startMain();
        RecyclerView list = newsList(main);
        tap(rowWithText(list, R.id.tvTitle, "Post 12").findViewById(R.id.ivBookmarks));
        assertEquals(context().getString(R.string.added_to_bookmark), toast());
        // A second tap on the same post is refused with the literal toast "Already added !", so a
        // post is saved only once.
        tap(rowWithText(list, R.id.tvTitle, "Post 12").findViewById(R.id.ivBookmarks));
        assertEquals("Already added !", toast());
        tap(rowWithText(list, R.id.tvTitle, "Post 9").findViewById(R.id.ivBookmarks));

        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.bookmark, 0);
        idle();
        TechNewsBookmarkActivity bookmarks = follow(main, TechNewsBookmarkActivity.class);
        RecyclerView saved = bookmarks.findViewById(R.id.rvBookmark);
        // Saved posts are listed oldest first, so Post 9 comes before Post 12 even though Post 12
        // was saved first.
        assertEquals(Arrays.asList("Post 9", "Post 12"), texts(saved, R.id.tvTitle));

        // Removing a bookmark on this screen shows a toast and drops the row at once; the
        // no-bookmark message stays hidden while one bookmark remains.
        tap(rowWithText(saved, R.id.tvTitle, "Post 9").findViewById(R.id.ivBookmarks));
        assertEquals(context().getString(R.string.removed_bookmark), toast());
        assertEquals(Arrays.asList("Post 12"), texts(saved, R.id.tvTitle));
        assertEquals(View.GONE, bookmarks.findViewById(R.id.tvNoBookmarkFound).getVisibility());

        // Removing the last bookmark hides the list and shows the no-bookmark message.
        tap(rowWithText(saved, R.id.tvTitle, "Post 12").findViewById(R.id.ivBookmarks));
        assertEquals(View.GONE, saved.getVisibility());
        assertEquals(View.VISIBLE, bookmarks.findViewById(R.id.tvNoBookmarkFound).getVisibility());
    }

    @Test
    public void aBookmarkOpensItsPageAndOfflineOnlyToasts() {
        Main2Activity main = startMain();
        tap(rowWithText(newsList(main), R.id.tvTitle, "Post 7").findViewById(R.id.ivBookmarks));
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.bookmark, 0);
        idle();
        TechNewsBookmarkActivity bookmarks = follow(main, TechNewsBookmarkActivity.class);
        RecyclerView saved = bookmarks.findViewById(R.id.rvBookmark);

        // A saved post opens its page when online and only shows a toast when offline, as on the
        // main list.
        tap(rowWithText(saved, R.id.tvTitle, "Post 7"));
        ViewPostActivity page = follow(bookmarks, ViewPostActivity.class);
        assertEquals("https://news.example/post-7", shadowOf((WebView) page.findViewById(R.id.wvLink)).getLastLoadedUrl());

        offline();
        tap(rowWithText(saved, R.id.tvTitle, "Post 7"));
        assertNull(shadowOf(bookmarks).getNextStartedActivity());
        assertEquals(context().getString(R.string.please_connect_with_network), toast());
    }

    @Test
    public void aPostOpenedFromANotificationGoesBackToTheTechNewsTab() throws Exception {
        OSNotificationOpenResult opened = new OSNotificationOpenResult();
        opened.action = new OSNotificationAction();
        opened.action.type = OSNotificationAction.ActionType.Opened;
        opened.notification = new OSNotification();
        opened.notification.payload = new OSNotificationPayload();
        // The extra data routes to ViewPostActivity and carries the post to show.
        opened.notification.payload.additionalData = new JSONObject("{\"activityToBeOpened\": \"ViewPostActivity\","
                + " \"post\": {\"createdAt\": 1700000000000, \"postTitle\": \"Pushed\", \"postUrl\": \"https://news.example/pushed\"}}");
        MyApplication app = (MyApplication) context();
        app.new NotificationOpenedHandler().notificationOpened(opened);

        // started(app, …) reads the application's queue, because the handler starts the page from
        // there.
        ViewPostActivity page = Robolectric.buildActivity(ViewPostActivity.class, started(app, ViewPostActivity.class)).setup().get();
        assertEquals("https://news.example/pushed", shadowOf((WebView) page.findViewById(R.id.wvLink)).getLastLoadedUrl());

        // Back on a page opened from a notification finishes it and starts the main screen.
        page.onBackPressed();
        assertTrue(page.isFinishing());
        Main2Activity main = startMain(started(page, Main2Activity.class));
        // The main screen opens on pager page 1, the Tech News tab, showing its first page of
        // posts.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.mainViewPager)).getCurrentItem());
        RecyclerView list = fragment(main, TechNewsFragment.class).getView().findViewById(R.id.rvPost);
        assertEquals(posts(12, 3), texts(list, R.id.tvTitle));
    }

    @Test
    public void aPostOpenedFromTheListGoesBackToItAndItsLinksNeedTheNetwork() {
        // The page is built directly with a Post extra and without the from-notification flag, as
        // when a post is opened from the list.
        ViewPostActivity page = Robolectric.buildActivity(ViewPostActivity.class,
                new Intent(context(), ViewPostActivity.class).putExtra("single_post_key",
                        new Post(1700000000000L, "Heading", "Title", "About", "https://news.example/a", "", ""))).setup().get();
        WebView web = page.findViewById(R.id.wvLink);

        // Online, the client handles the link and loads it in the same web view.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://news.example/next"));
        assertEquals("https://news.example/next", shadowOf(web).getLastLoadedUrl());
        offline();
        // Offline, the link is handled but not loaded: the last loaded URL stays the previous one,
        // and a toast shows.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://news.example/other"));
        assertEquals("https://news.example/next", shadowOf(web).getLastLoadedUrl());
        assertEquals(context().getString(R.string.please_connect_with_network), toast());

        // Without the from-notification flag, back only finishes the page and starts nothing.
        page.onBackPressed();
        assertTrue(page.isFinishing());
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
