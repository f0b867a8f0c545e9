/*
 * Starts Main2Activity through startMain and checks its startup dialogs, the banners that swap as
 * the pager moves, the sponsor tabs, the update row, the drawer items, back handling and the
 * credits screen. Most checks take the Intent the activity started, reduce it to a string with
 * opened, and compare that string with the expected target. Dialogs are located among those
 * Robolectric recorded as shown by looking for a known child view. The update test supplies
 * published values through a temp JSON file named by a system property, and clears both in finally
 * so later tests see neither.
 */
package com.galtaDex.crux.galtaDexFree.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galtaDex.crux.galtaDexFree.CreditActivity;
import com.galtaDex.crux.galtaDexFree.Main2Activity;
import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.sponsors.AlphaBoardsFragment;
import com.galtaDex.crux.galtaDexFree.sponsors.BetaCircuitsFragment;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The main screen, its dialogs, drawer and back, and the credits. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The sponsor addresses that the banners, the sponsor tabs, the sponsor dialog and the exit
     * dialog are expected to open.
     */
    static final String ALPHA = "http://m.alphaboards.example/cap";
    static final String BETA = "https://ad-tracker.example/ad_event?companyId=betacircuits&appId=robo_course&adId=betacircuits_all_ads&redirectLink=https://www.betacircuits.example/?from=GaltaDex2020B";

    /**
     * A negative tab leaves the extra out, so the activity picks its own start page. Idling after
     * setup lets posted startup work, such as the dialogs, run before the test looks for it.
     */
    public static Main2Activity startMain(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main2Activity.class);
        if (tab >= 0) intent.putExtra("view_pager_pos_key", tab);
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    static Dialog shownDialogWith(int viewId) {
        Dialog found = null;
        // Keeps the last recorded dialog that is still showing and contains the view. When one
        // test launches several times, the newest match wins. Returns null if none matches.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(viewId) != null) found = d;
        return found;
    }

    /**
     * Reduces an Intent to one string in one of three ways. An explicit Intent gives its short
     * class name. A chooser is unwrapped from EXTRA_INTENT into its action, scheme:part, subject
     * and text. Anything else gives its action and data.
     */
    static String opened(Intent it) {
        if (it.getComponent() != null) return it.getComponent().getShortClassName();
        if (Intent.ACTION_CHOOSER.equals(it.getAction())) {
            Intent inner = it.getParcelableExtra(Intent.EXTRA_INTENT);
            // Gives "null" when the inner Intent has no data, as the share item's expected text
            // shows.
            String to = inner.getData() == null ? "null" : inner.getData().getScheme() + ":" + inner.getData().getSchemeSpecificPart();
            return inner.getAction() + " " + to + " " + inner.getStringExtra(Intent.EXTRA_SUBJECT)
                    + " " + inner.getStringExtra(Intent.EXTRA_TEXT);
        }
        return it.getAction() + " " + it.getData();
    }

    @Test
    public void startTabComesFromTheExtraAndPagingSetsBannersAndTheirLinks() {
        Main2Activity main = startMain(7);
        ViewPager pager = main.findViewById(R.id.mainViewPager);
        assertEquals(7, pager.getCurrentItem());
        // Without the extra, the pager starts at page 0.
        assertEquals(0, ((ViewPager) startMain(-1).findViewById(R.id.mainViewPager)).getCurrentItem());

        ImageView top = main.findViewById(R.id.imageview_Ads);
        ImageView bottom = main.findViewById(R.id.imageview_Ads_jlcpcb);
        // Paging swaps both banners and their click targets. On page 5 the bottom banner opens
        // BETA and the top opens ALPHA. On page 2 the top banner opens BETA.
        pager.setCurrentItem(5);
        assertEquals(R.drawable.jlcpcb_banner_21, shadowOf(top.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.pcbway_banner_one, shadowOf(bottom.getDrawable()).getCreatedFromResId());
        bottom.performClick();
        assertEquals(Intent.ACTION_VIEW + " " + BETA, opened(shadowOf(main).getNextStartedActivity()));
        top.performClick();
        assertEquals(Intent.ACTION_VIEW + " " + ALPHA, opened(shadowOf(main).getNextStartedActivity()));

        pager.setCurrentItem(2);
        assertEquals(R.drawable.pcbx412x52, shadowOf(top.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.jlcpcb_banner_21, shadowOf(bottom.getDrawable()).getCreatedFromResId());
        top.performClick();
        assertEquals(Intent.ACTION_VIEW + " " + BETA, opened(shadowOf(main).getNextStartedActivity()));
    }

    @Test
    public void sponsorTabsShowTheirSponsorsPages() {
        Main2Activity main = startMain(5);
        WebView alpha = CalculatorTabTest.tab(main, 5, AlphaBoardsFragment.class).getView().findViewById(R.id.alphaBoardsWebView);
        // Tab 9's fragment is looked up while the pager shows page 5, so the lookup only succeeds
        // if the pager has already created that page.
        WebView beta = CalculatorTabTest.tab(main, 9, BetaCircuitsFragment.class).getView().findViewById(R.id.betaCircuitsWebView);
        assertEquals(ALPHA, shadowOf(alpha).getLastLoadedUrl());
        assertEquals(BETA, shadowOf(beta).getLastLoadedUrl());
    }

    @Test
    public void introDialogOkIsRememberedWhileProShowsItAgainNextLaunch() {
        Main2Activity first = startMain(-1);
        Dialog intro = shownDialogWith(R.id.okBT);
        assertNotNull(intro);
        // Cancel opens the pro version's store page and closes the dialog, but it is not
        // remembered: the second launch still shows the intro.
        intro.findViewById(R.id.cancelBT).performClick();
        assertEquals(Intent.ACTION_VIEW + " market://details?id=" + first.getString(R.string.pro_version_package),
                opened(shadowOf(first).getNextStartedActivity()));
        assertFalse(intro.isShowing());

        Main2Activity second = startMain(-1);
        intro = shownDialogWith(R.id.okBT);
        assertNotNull(intro);
        intro.findViewById(R.id.okBT).performClick();
        assertFalse(intro.isShowing());
        // Only Ok stores "false" under firstIntroAlert.
        assertEquals("false", second.getSharedPreferences("INTRO_ALERT_PREF", 0).getString("firstIntroAlert", null));

        // Forgetting earlier dialogs ensures that the third launch's check cannot match a dialog
        // left over from the first two launches.
        ShadowDialog.reset();
        startMain(-1);
        assertNull(shownDialogWith(R.id.okBT));
    }

    @Test
    public void sponsorDialogOpensOnEachStartAndClosesOnSkip() {
        // Each pass starts a fresh activity, so the sponsor dialog must appear on every start, and
        // each of the two skip buttons must close it.
        for (int skipId : new int[]{R.id.skipid_open, R.id.skip_button_id_open}) {
            Main2Activity main = startMain(-1);
            Dialog sponsor = shownDialogWith(R.id.jlcpcb_app_open);
            sponsor.findViewById(R.id.jlcpcb_app_open).performClick();
            assertEquals(Intent.ACTION_VIEW + " " + ALPHA, opened(shadowOf(main).getNextStartedActivity()));
            sponsor.findViewById(skipId).performClick();
            assertFalse(sponsor.isShowing());
        }
    }

    @Test
    public void updateRowShowsOnlyWhenThePublishedVersionIsAboveTheAppsAndOpensTheStore() throws Exception {
        File published = File.createTempFile("remoteconfig", ".json");
        try {
            // A published value of 2 must show the update row, and 1 must hide it.
            Files.write(published.toPath(), "{\"latest_app_version_free\": 2}".getBytes(StandardCharsets.UTF_8));
            System.setProperty("remoteconfig.data", published.getPath());
            Main2Activity main = startMain(-1);
            View update = main.findViewById(R.id.llcRM);
            assertEquals(View.VISIBLE, update.getVisibility());
            update.performClick();
            assertEquals(Intent.ACTION_VIEW + " market://details?id=" + main.getPackageName(),
                    opened(shadowOf(main).getNextStartedActivity()));

            // Rewrites the same file; a fresh launch reads the new value.
            Files.write(published.toPath(), "{\"latest_app_version_free\": 1}".getBytes(StandardCharsets.UTF_8));
            assertEquals(View.GONE, startMain(-1).findViewById(R.id.llcRM).getVisibility());
        } finally {
            System.clearProperty("remoteconfig.data");
            published.delete();
        }
    }

    @Test
    public void drawerItemsDoWhatTheirHandlerSaysAndTheHeaderShowsVersionAndSite() {
        Main2Activity main = startMain(-1);
        NavigationView nav = main.findViewById(R.id.nav_view);
        String pkg = main.getPackageName();
        String mail = "android.intent.action.SENDTO mailto:" + main.getString(R.string.email) + " Subject: ";
        // Pairs each drawer id with what opened() must return. The size check below makes every
        // menu item covered.
        Object[][] rows = {
                {R.id.bookmark, ".techNews.TechNewsBookmarkActivity"},
                {R.id.others_apps, "android.intent.action.VIEW https://play.google.com/store/apps/developer?id=SampleStudio"},
                {R.id.ic_dictionary_saved_data, ".ICDictionary.ICDictionary.db.MyListActivity"},
                {R.id.credits, ".CreditActivity"},
                {R.id.settings, ".utils.SettingsActivity"},
                {R.id.get_pro_version, "android.intent.action.VIEW market://details?id=" + main.getString(R.string.pro_version_package)},
                {R.id.rateApe, "android.intent.action.VIEW market://details?id=" + pkg},
                {R.id.nav_fbPage, "android.intent.action.VIEW https://www.facebook.com/samplestudio.page"},
                {R.id.nav_share, "android.intent.action.SEND null Robo Course Free Robo Course is a very useful app. I highly recommend you to use it.\nhttps://play.google.com/store/apps/details?id=" + pkg},
                {R.id.error_report, mail + "Error Report Robo Course Free Hi Dear,"},
                {R.id.nav_contact_us, mail + "General Contact Robo Course Free Hi Dear,"},
                {R.id.privacy_policy, ".course.OpenLinkActivity"},
        };
        assertEquals(rows.length, nav.getMenu().size());
        for (Object[] row : rows) {
            // performIdentifierAction runs the drawer's handler for that item as a tap would.
            nav.getMenu().performIdentifierAction((Integer) row[0], 0);
            Intent it = shadowOf(main).getNextStartedActivity();
            assertEquals(row[1], opened(it));
            // The privacy item must also pass the policy link in the link_key extra.
            if ((Integer) row[0] == R.id.privacy_policy)
                assertEquals(main.getString(R.string.robo_course_privacy), it.getStringExtra("link_key"));
        }

        View header = nav.getHeaderView(0);
        assertEquals("1.0", ((TextView) header.findViewById(R.id.tvAppVersion)).getText().toString());
        header.findViewById(R.id.websiteTV).performClick();
        assertEquals(Intent.ACTION_VIEW + " " + main.getString(R.string.crux_web_address),
                opened(shadowOf(main).getNextStartedActivity()));
    }

    @Test
    public void backOfflineFinishesAndOnlineShowsTheExitDialogWhoseExitClosesTheApp() {
        Main2Activity online = startMain(-1);
        online.onBackPressed();
        // The first launch uses the default connectivity. Back must show the exit dialog and leave
        // the activity unfinished.
        Dialog exit = shownDialogWith(R.id.web_view_Ad);
        assertFalse(online.isFinishing());
        WebView ad = exit.findViewById(R.id.web_view_Ad);
        assertEquals(ALPHA, shadowOf(ad).getLastLoadedUrl());
        View exitButton = exit.findViewById(R.id.exit_button);
        // The exit button stays hidden until the ad page starts loading. The test triggers that by
        // calling onPageStarted on the WebViewClient directly.
        assertEquals(View.GONE, exitButton.getVisibility());
        shadowOf(ad).getWebViewClient().onPageStarted(ad, ALPHA, null);
        assertEquals(View.VISIBLE, exitButton.getVisibility());
        assertEquals(View.VISIBLE, exit.findViewById(R.id.skipid).getVisibility());
        exitButton.performClick();
        assertFalse(exit.isShowing());
        assertTrue(online.isFinishing());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With the default network inactive, back must finish at once and show no exit dialog.
        shadowOf(cm).setDefaultNetworkActive(false);
        Main2Activity offline = startMain(-1);
        offline.onBackPressed();
        assertNull(shownDialogWith(R.id.web_view_Ad));
        assertTrue(offline.isFinishing());
    }

    @Test
    public void creditsCardsOpenTheirSites() {
        Main2Activity main = startMain(-1);
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.credits, 0);
        // The credits screen is built from the Intent the drawer item started.
        CreditActivity credits = Robolectric.buildActivity(CreditActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // cards[i] must open sites[i].
        int[] cards = {R.id.icons8CardView, R.id.rcPlaneCardView, R.id.easyCalcCardView};
        String[] sites = {"https://www.icons8.com/", "https://rcplanes.online/", "https://www.easycalculation.com/"};
        for (int i = 0; i < cards.length; i++) {
            credits.findViewById(cards[i]).performClick();
            assertEquals(Intent.ACTION_VIEW + " " + sites[i], opened(shadowOf(credits).getNextStartedActivity()));
        }
    }
}
