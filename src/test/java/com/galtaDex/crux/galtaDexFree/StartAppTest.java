/*
 * Checks the app's launch path under Robolectric, with sample data files named through two system
 * properties that are set before each test and cleared after it. The splash screen is built first
 * and its four letter images are checked against their drawables. Half a second of main-looper
 * time then lets the splash start the next screen and finish. The Intent it started is used to
 * build Main2Activity, whose ViewPager adapter must list ten tab titles in a fixed order.
 */
package com.galtaDex.crux.galtaDexFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The start, on the stand-ins' sample data: the launcher's splash hands over to the main screen, which shows its ten tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Before
    public void sampleData() {
        // System properties are JVM-wide, so they are set before any activity is built and cleared
        // in noData, so later tests do not inherit them.
        System.setProperty("firestore.data", "stubs/data/firestore-sample.json");
        System.setProperty("remoteconfig.data", "stubs/data/remote-config-sample.json");
    }

    @After
    public void noData() {
        System.clearProperty("firestore.data");
        System.clearProperty("remoteconfig.data");
    }

    @Test
    public void launcherReachesMainScreenWithItsTenTabs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        int[] letters = {R.drawable.letter_c, R.drawable.letter_r, R.drawable.letter_u, R.drawable.letter_x};
        int[] views = {R.id.my_image, R.id.my_image2, R.id.my_image3, R.id.my_image4};
        for (int i = 0; i < 4; i++) {
            ImageView letter = splash.findViewById(views[i]);
            // getCreatedFromResId tells which drawable resource each ImageView's image came from,
            // so letter i must sit in view i.
            assertEquals(letters[i], shadowOf(letter.getDrawable()).getCreatedFromResId());
        }

        // Advances simulated main-thread time; the splash's hand-over must come due within these
        // 500 ms, or getNextStartedActivity has no Intent to return.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Building from the Intent the splash started gives Main2Activity whatever extras the
        // splash put on it.
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class, next).setup().get();
        PagerAdapter tabs = ((ViewPager) main.findViewById(R.id.mainViewPager)).getAdapter();
        List<String> titles = new ArrayList<>();
        // String.valueOf is used because getPageTitle returns a CharSequence, which may be null.
        for (int i = 0; i < tabs.getCount(); i++) titles.add(String.valueOf(tabs.getPageTitle(i)));
        System.out.println("Screen reached: " + main.getClass().getSimpleName());
        System.out.println("Tabs: " + String.join(", ", titles));
        assertEquals(Arrays.asList("Course", "Tech News", "Calculator", "Datasheet", "Pinout", "ALPHABOARDS",
                "Resource", "Learning", "Robot Control", "BETACIRCUITS"), titles);
    }
}
