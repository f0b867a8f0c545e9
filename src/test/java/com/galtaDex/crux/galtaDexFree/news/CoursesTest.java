/*
 * Walks the course part of the app as a user would: the course list on the main screen, a course's
 * chapter outline in ClassActivity, the swipeable topic pages in TopicContainerActivity and the
 * link screen OpenLinkActivity. It also covers the paywall dialog and the error toasts. Each test
 * starts from freshStart and clears the data property afterwards. Rows are found by the text they
 * show, and each screen a tap starts is built with follow, which also checks its class. Tests that
 * change the data work on copyOfTestData, so the bundled data file stays as it is.
 */
package com.galtaDex.crux.galtaDexFree.news;

import static com.galtaDex.crux.galtaDexFree.news.NewsScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galtaDex.crux.galtaDexFree.Main2Activity;
import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.course.ClassActivity;
import com.galtaDex.crux.galtaDexFree.course.CourseFragment;
import com.galtaDex.crux.galtaDexFree.course.OpenLinkActivity;
import com.galtaDex.crux.galtaDexFree.course.TopicContainerActivity;
import com.galtaDex.crux.galtaDexFree.course.TopicFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

/** Course tab -> chapters -> topics -> links; the paywall; the load errors. */
@RunWith(RobolectricTestRunner.class)
public class CoursesTest {

    /**
     * The link that the Setup topic under the Intro chapter contains in the test data.
     */
    private static final String LINK = "https://ide.example/download";

    @Before
    public void setUp() {
        freshStart();
    }

    @After
    public void tearDown() {
        // Cleared so that a path set by one test, including a missing one, does not carry into the
        // next test.
        System.clearProperty(DATA_PROPERTY);
    }

    private static RecyclerView courseList(Main2Activity main) {
        return fragment(main, CourseFragment.class).getView().findViewById(R.id.rvCourse);
    }

    /**
     * Taps the course row by its title and builds the ClassActivity it starts; it fails if
     * nothing, or some other screen, was started.
     */
    private static ClassActivity openArduinoBasics(Main2Activity main) {
        tap(rowWithText(courseList(main), R.id.tvCourseTitle, "Arduino Basics"));
        return follow(main, ClassActivity.class);
    }

    /** Expands a chapter and taps one of its topic headings. */
    private static void tapHeading(ClassActivity classes, String chapter, String heading) {
        // The first tap expands the chapter so that its headings appear as rows; the second taps
        // the heading's title view itself rather than its row.
        RecyclerView outline = classes.findViewById(R.id.rvTutorials);
        tap(rowWithText(outline, R.id.tvTitle, chapter));
        tap(rowWithText(outline, R.id.tvTitle, heading).findViewById(R.id.tvTitle));
    }

    /** The topic page the pager shows. */
    private static View shownTopic(TopicContainerActivity topics) {
        // Idles first, so that a page change made by setCurrentItem has settled before the
        // fragments are read.
        idle();
        for (Fragment f : topics.getSupportFragmentManager().getFragments()) {
            // Several TopicFragments can be attached at once, because the pager keeps neighbouring
            // pages. The shown page is the one whose menu is visible.
            if (f instanceof TopicFragment && f.isMenuVisible()) return f.getView();
        }
        throw new AssertionError("no topic page shown");
    }

    private static String shownTitle(TopicContainerActivity topics) {
        return ((TextView) shownTopic(topics).findViewById(R.id.topicTitle)).getText().toString();
    }

    @Test
    public void courseTabListsFinishedCoursesOldestFirstAndAFreeOneOpensItsChapters() {
        Main2Activity main = startMain();
        // Only finished courses are listed, oldest first, so Robot Arms comes before Arduino
        // Basics.
        assertEquals(Arrays.asList("Robot Arms", "Arduino Basics"), texts(courseList(main), R.id.tvCourseTitle));

        ClassActivity classes = openArduinoBasics(main);
        assertEquals("Arduino Basics", ((Toolbar) classes.findViewById(R.id.toolbar)).getTitle().toString());
        // The outline opens with its chapters collapsed, Outputs before Intro.
        assertEquals(Arrays.asList("Outputs", "Intro"), texts(classes.findViewById(R.id.rvTutorials), R.id.tvTitle));

        // the chapters come back after the user has left the main screen: nothing opens
        ActivityController<Main2Activity> left = Robolectric.buildActivity(Main2Activity.class).setup();
        // A second main screen is set up. Its row is found before the intents it started on the
        // way up are drained, so that only the click's effects remain.
        View row = rowWithText(courseList(left.get()), R.id.tvCourseTitle, "Arduino Basics");
        // The empty loop works because each call removes one started intent; it ends when the
        // queue is empty.
        while (shadowOf(left.get()).getNextStartedActivity() != null) {
            // what the main screen started on the way up
        }
        // Clicked without idling, so any work the click posts can only run after the screen is
        // destroyed.
        row.performClick();
        left.pause().stop().destroy();
        idle();
        // Whatever the click posted has run after destroy, and it must have started nothing.
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void aPaidCourseOpensThePaywallAndNeverTheCourse() {
        Main2Activity main = startMain();
        // Tapping the paid course starts nothing and shows an alert dialog instead.
        tap(rowWithText(courseList(main), R.id.tvCourseTitle, "Robot Arms"));
        assertNull(shadowOf(main).getNextStartedActivity());

        AlertDialog paywall = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(paywall.isShowing());
        assertEquals(context().getString(R.string.paywall_message),
                ((TextView) paywall.findViewById(android.R.id.message)).getText().toString());
        tap(paywall.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("market://details?id=" + context().getString(R.string.pro_version_package),
                shadowOf(main).getNextStartedActivity().getDataString());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aTopicHeadingOpensItsChapterOnThatTopicAndTheTopicsSwipe() {
        ClassActivity classes = openArduinoBasics(startMain());
        RecyclerView outline = classes.findViewById(R.id.rvTutorials);
        // Expanding Intro inserts its headings directly after it: Setup, then What is Arduino.
        tap(rowWithText(outline, R.id.tvTitle, "Intro"));
        assertEquals(Arrays.asList("Outputs", "Intro", "Setup", "What is Arduino"), texts(outline, R.id.tvTitle));

        // Tapping the second heading opens the topic pager at index 1, which is the heading's
        // place within its chapter.
        tap(rowWithText(outline, R.id.tvTitle, "What is Arduino").findViewById(R.id.tvTitle));
        TopicContainerActivity topics = follow(classes, TopicContainerActivity.class);
        ViewPager pager = topics.findViewById(R.id.topicViewPager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("What is Arduino", shownTitle(topics));

        // Moving the pager to index 0 shows the chapter's first topic.
        pager.setCurrentItem(0);
        assertEquals("Setup", shownTitle(topics));
    }

    @Test
    public void aLinkInATopicOpensInTheBrowserScreenAndOfflineOnlyToasts() {
        ClassActivity classes = openArduinoBasics(startMain());
        tapHeading(classes, "Intro", "Setup");
        TopicContainerActivity topics = follow(classes, TopicContainerActivity.class);
        WebView body = shownTopic(topics).findViewById(R.id.topicWebView);
        // The topic body is loaded as HTML with a base URL, and that HTML contains the link.
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains(LINK));

        // A result of true means the page's client handled the link. Online, it starts
        // OpenLinkActivity, which loads the link in its own web view.
        assertTrue(shadowOf(body).getWebViewClient().shouldOverrideUrlLoading(body, LINK));
        OpenLinkActivity browser = follow(topics, OpenLinkActivity.class);
        assertEquals(LINK, shadowOf((WebView) browser.findViewById(R.id.wvLink)).getLastLoadedUrl());

        offline();
        // Offline, the link is still handled, but the only result is a toast. Idling first lets
        // any posted work run before the test checks that nothing started.
        assertTrue(shadowOf(body).getWebViewClient().shouldOverrideUrlLoading(body, LINK));
        idle();
        assertNull(shadowOf(topics).getNextStartedActivity());
        assertEquals(context().getString(R.string.please_connect_with_network), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noFinishedCourseShowsTheConnectMessage() throws Exception {
        File data = copyOfTestData();
        // With no course marked isMakingDone true, the list stays empty and the connect-to-network
        // toast shows.
        rewrite(data, "\"isMakingDone\": \"true\"", "\"isMakingDone\": \"false\"");
        Main2Activity main = startMain();
        assertEquals(context().getString(R.string.please_connect_with_network), ShadowToast.getTextOfLatestToast());
        assertTrue(texts(courseList(main), R.id.tvCourseTitle).isEmpty());
    }

    @Test
    public void failedLoadsShowTheErrorMessageAndOpenNothing() throws Exception {
        File data = copyOfTestData();
        Main2Activity main = startMain();
        // A path next to the copy where no file exists, so that loads reading the property fail.
        File gone = new File(data.getPath() + ".gone");

        System.setProperty(DATA_PROPERTY, gone.getPath());
        // A tap on a course while the data file is missing gives the error toast and starts
        // nothing.
        tap(rowWithText(courseList(main), R.id.tvCourseTitle, "Arduino Basics"));
        assertEquals(context().getString(R.string.something_went_wrong_message), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // The real path is restored so that ClassActivity can open, then broken again before a
        // topic is opened.
        System.setProperty(DATA_PROPERTY, data.getPath());
        ClassActivity classes = openArduinoBasics(main);
        System.setProperty(DATA_PROPERTY, gone.getPath());
        // Reset so that the assertion below sees only a toast caused by the topic tap.
        ShadowToast.reset();
        tapHeading(classes, "Intro", "Setup");
        assertEquals(context().getString(R.string.something_went_wrong_message), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(classes).getNextStartedActivity());

        ShadowToast.reset();
        // A main screen started while the data is missing shows the error toast and hides the
        // course tab's progress bar.
        Main2Activity again = startMain();
        assertEquals(context().getString(R.string.something_went_wrong_message), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, fragment(again, CourseFragment.class).getView().findViewById(R.id.progressBar).getVisibility());
    }
}
