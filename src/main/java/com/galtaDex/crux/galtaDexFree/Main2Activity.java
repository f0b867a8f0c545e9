/*
 * Runs the app's main screen: a ten-page ViewPager with tabs, a navigation drawer, two sponsor
 * banners and several dialogs. onCreate first shows an intro prompt until it has been
 * acknowledged, using SharedPreferences to remember that, then shows a sponsor dialog that closes
 * itself after a delay. It also starts a Firebase Remote Config fetch whose result shows or hides
 * the update bar, and wires up the pager, tabs, drawer and header. Each page change swaps both
 * banner images and rebinds their click targets through setAdClickListeners. Back presses go
 * through showExitDialog before the activity finishes, and onDestroy cancels any of the three
 * dialogs still on screen.
 */
package com.galtaDex.crux.galtaDexFree;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.galtaDex.crux.galtaDexFree.ICDictionary.ICDictionary.db.MyListActivity;
import com.galtaDex.crux.galtaDexFree.ICDictionary.IcSearchFragment;
import com.galtaDex.crux.galtaDexFree.addedByShafi.learningResource.LearningResourceFragment;
import com.galtaDex.crux.galtaDexFree.addedByShafi.resource.ResourceFragment;
import com.galtaDex.crux.galtaDexFree.course.CourseFragment;
import com.galtaDex.crux.galtaDexFree.course.OpenLinkActivity;
import com.galtaDex.crux.galtaDexFree.robotControl.RobotControlFragment;
import com.galtaDex.crux.galtaDexFree.sponsors.AlphaBoardsFragment;
import com.galtaDex.crux.galtaDexFree.sponsors.BetaCircuitsFragment;
import com.galtaDex.crux.galtaDexFree.techNews.TechNewsBookmarkActivity;
import com.galtaDex.crux.galtaDexFree.techNews.TechNewsFragment;
import com.galtaDex.crux.galtaDexFree.utils.api.ProductsApi;
import com.galtaDex.crux.galtaDexFree.utils.SettingsActivity;

import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Main2Activity extends AppCompatActivity {

    /**
     * Assigned in onCreate and closed at the end of handleMenuItem, so handleMenuItem relies on
     * onCreate having run.
     */
    private DrawerLayout drawerLayout;

    /**
     * Update bar: checkForUpdate shows or hides it, and tapping it opens this app's store listing.
     */
    LinearLayoutCompat updateContainer;
    /**
     * Set in setupRemoteConfig and read by checkForUpdate when a fetch succeeds.
     */
    FirebaseRemoteConfig remoteConfig;
    /**
     * Fallback values for Remote Config. The version default is the installed version code, so
     * when no server value is present, checkForUpdate compares equal numbers and keeps the update
     * bar hidden.
     */
    HashMap<String, Object> defaults;
    private ProductsApi apiService;
    /**
     * Their images and click listeners are replaced on every page selection in onPageSelected.
     */
    ImageView topAdImage, bottomAdImage;
    private int dialogState = 0;
    /**
     * Kept as fields so onDestroy can cancel whichever dialog is still showing. alertDialog is the
     * intro prompt, stored by showIntroAlert.
     */
    Dialog exitDialog, openDialog, alertDialog;

    public int pageIndex = 1;




    /**
     * The activity does not finish here. showExitDialog later calls the superclass's onBackPressed
     * itself: at once when offline, or when one of the exit dialog's two buttons is tapped.
     */
    @Override
    public void onBackPressed(){

        showExitDialog("http://m.alphaboards.example/cap");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The intro prompt appears while nothing is stored under "firstIntroAlert". Only
        // onIntroOkClicked writes that key, so choosing the other button brings the prompt back on
        // the next launch.
        SharedPreferences sharedPref = getSharedPreferences("INTRO_ALERT_PREF", 0);
        String firstAlert = sharedPref.getString("firstIntroAlert", null);

        if ( firstAlert == null ) {
            // alert
            showIntroAlert();
        }

        // showIntroAlert inflates its own layout, so it can run before this call. Every
        // findViewById below needs the content view to be set first.
        setContentView(R.layout.activity_main);

        topAdImage=findViewById(R.id.imageview_Ads);
        bottomAdImage=findViewById(R.id.imageview_Ads_jlcpcb);
        // Runs on every onCreate, including when the activity is recreated. The dialog closes
        // itself after 30 seconds unless the user closes it first.
        showSponsorDialog("http://m.alphaboards.example/cap");

        // Builds a Retrofit service for ProductsApi that uses Gson for JSON. With the interceptor
        // at BODY level, OkHttp logs full request and response bodies.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl("http://www.icdictionary.com")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        apiService = retrofit.create(ProductsApi.class);

        // The fetch started by setupRemoteConfig ends in checkForUpdate, which changes this view's
        // visibility, so the field is set before the fetch begins.
        updateContainer = findViewById(R.id.llcRM);
        setupRemoteConfig();
        updateContainer.setOnClickListener((view) -> onRateAppClick(view));

        NavigationView navigationView = findViewById(R.id.nav_view);
        // A null tint list keeps each menu icon's own colours instead of tinting all of them with
        // one colour.
        navigationView.setItemIconTintList(null);
        View navHeader = navigationView.getHeaderView(0);
        Toolbar toolbar = findViewById(R.id.toolbar_main);
        ViewPager vp = findViewById(R.id.mainViewPager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        // An offscreen limit of 11 is larger than the 10 pages, so once a page's fragment has been
        // built it is kept rather than torn down when the user swipes away.
        vp.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        vp.setOffscreenPageLimit(11);

        // Callers can pass a starting tab in "view_pager_pos_key"; a missing extra or 0 leaves the
        // pager on the first page. The page-change listener is added further down, so neither this
        // jump nor the first page runs onPageSelected. The banners keep their layout images and
        // get no click listener from this class until the first page change.
        int viewPagerPosition = getIntent().getIntExtra("view_pager_pos_key", 0);
        if (viewPagerPosition != 0) {
            vp.setCurrentItem(viewPagerPosition);
        }

        // The tab labels come from TabPagerAdapter.getPageTitle, so tab order follows the
        // adapter's positions.
        tabLayout.setupWithViewPager(vp);
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#FFFFFF"));
        drawerLayout = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's menu icon to the drawer. syncState draws the icon to match
        // the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        // Looked up on navHeader rather than on the activity, because these views live in the
        // drawer's header layout.
        TextView tvWebsite = navHeader.findViewById(R.id.websiteTV);
        tvWebsite.setOnClickListener((view) -> onWebsiteClick(view));

        LinearLayoutCompat llcAppVersionContainer = navHeader.findViewById(R.id.llcAppVersionContainer);
        AppCompatTextView appVersionText = navHeader.findViewById(R.id.tvAppVersion);
        // Shows versionName in the header. If the package lookup fails, the whole version row is
        // hidden instead of showing empty text.
        try {
            PackageInfo manager = getPackageManager().getPackageInfo(getPackageName(), 0);
            appVersionText.setText(manager.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            llcAppVersionContainer.setVisibility(View.GONE);
        }

        setupNavigation(navigationView);

        // Only onPageSelected does any work; the scroll callbacks are empty.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages 0 to 9 each pick a bottom and a top image and pass the same two links.
                // setAdClickListeners uses the position's parity to decide which banner gets which
                // link. For example, page 2 sends the first link to the top banner, and page 3
                // sends it to the bottom banner.
                switch (position) {
                    case 0:
                        bottomAdImage.setImageResource(R.drawable.jlcpcb_banner_21);
                        topAdImage.setImageResource(R.drawable.pcbx728x90x01);
                        setAdClickListeners("https://ad-tracker.example/ad_event?companyId=betacircuits&appId=robo_course&adId=betacircuits_all_ads&redirectLink=https://www.betacircuits.example/?from=GaltaDex2020B","http://m.alphaboards.example/cap",position);
                        break;
                    case 1:
                        bottomAdImage.setImageResource(R.drawable.pcbx728x90);
                        topAdImage.setImageResource(R.drawable.jlcpcb_banner_21);
                        setAdClickListeners("https://ad-tracker.example/ad_event?companyId=betacircuits&appId=robo_course&adId=betacircuits_all_ads&redirectLink=https://www.betacircuits.example/?from=GaltaDex2020B","http://m.alphaboards.example/cap",position);
                        break;
                    case 2:
                        bottomAdImage.setImageResource(R.drawable.jlcpcb_banner_21);
                        topAdImage.setImageResource(R.drawable.pcbx412x52);
                        setAdClickListeners("https://ad-tracker.example/ad_event?companyId=betacircuits&appId=robo_course&adId=betacircuits_all_ads&redirectLink=https://www.betacircuits.example/?from=GaltaDex2020B","http://m.alphaboards.example/cap",position);
                        break;
                    case 3:
                        bottomAdImage.setImageResource(R.drawable.pcbx460x60);
                        topAdImage.setImageResource(R.drawable.jlcpcb_banner_21);
                        setAdClickListeners("https://ad-tracker.example/ad_event?companyId=betacircuits&appId=robo_course&adId=betacircuits_all_ads&redirectLink=https://www.betacircuits.example/?from=GaltaDex2020B","http://m.alphaboards.example/cap",position);
                        break;
                    case 4:
                        bottomAdImage.setImageResource(R.drawable.jlcpcb_banner_21);
                        topAdImage.setImageResource(R.drawable.pcbx468x60);
                        setAdClickListeners("https://ad-tracker.example/ad_event?companyId=betacircuits&appId=robo_course&adId=betacircuits_all_ads&redirectLink=https://www.betacircuits.example/?from=GaltaDex2020B","http://m.alphaboards.example/cap",position);
                        break;
                    case 5:
                        bottomAdImage.setImageResource(R.drawable.pcbway_banner_one);
                        topAdImage.setImageResource(R.drawable.jlcpcb_banner_21);
                        setAdClickListeners("https://ad-tracker.example/ad_event?companyId=betacircuits&appId=robo_course&adId=betacircuits_all_ads&redirectLink=https://www.betacircuits.example/?from=GaltaDex2020B","http://m.alphaboards.example/cap",position);
                        break;
                    case 6:
                        bottomAdImage.setImageResource(R.drawable.jlcpcb_banner_21);
                        topAdImage.setImageResource(R.drawable.pcbx728x90x01);
                        setAdClickListeners("https://ad-tracker.example/ad_event?companyId=betacircuits&appId=robo_course&adId=betacircuits_all_ads&redirectLink=https://www.betacircuits.example/?from=GaltaDex2020B","http://m.alphaboards.example/cap",position);
                        break;
                    case 7:
                        bottomAdImage.setImageResource(R.drawable.pcbx650x124);
                        topAdImage.setImageResource(R.drawable.jlcpcb_banner_21);
                        setAdClickListeners("https://ad-tracker.example/ad_event?companyId=betacircuits&appId=robo_course&adId=betacircuits_all_ads&redirectLink=https://www.betacircuits.example/?from=GaltaDex2020B","http://m.alphaboards.example/cap",position);
                        break;
                    case 8:
                        bottomAdImage.setImageResource(R.drawable.jlcpcb_banner_21);
                        topAdImage.setImageResource(R.drawable.pcbx650x124);
                        setAdClickListeners("https://ad-tracker.example/ad_event?companyId=betacircuits&appId=robo_course&adId=betacircuits_all_ads&redirectLink=https://www.betacircuits.example/?from=GaltaDex2020B","http://m.alphaboards.example/cap",position);
                        break;
                    case 9:
                        bottomAdImage.setImageResource(R.drawable.pcbx728x90x01);
                        topAdImage.setImageResource(R.drawable.jlcpcb_banner_21);
                        setAdClickListeners("https://ad-tracker.example/ad_event?companyId=betacircuits&appId=robo_course&adId=betacircuits_all_ads&redirectLink=https://www.betacircuits.example/?from=GaltaDex2020B","http://m.alphaboards.example/cap",position);
                        break;
                    // The adapter reports 10 pages, so positions outside 0 to 9 do not occur, and
                    // this branch would leave both banners unchanged.
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Used by the sponsor dialog's image and by taps on the exit dialog's WebView. An invalid link
     * shows a toast instead of starting anything. If no installed app handles ACTION_VIEW for the
     * link, startActivity throws ActivityNotFoundException, which is caught here and reported with
     * a second toast.
     */
    private void openUrl(String urlLink){
        try {
            if(!URLUtil.isValidUrl(urlLink)) {
                Toast.makeText(this,
                        " This is not a valid link",
                        Toast.LENGTH_LONG).show();
            }
            else {
                Intent it = new Intent(Intent.ACTION_VIEW);
                it.setData(Uri.parse(urlLink));
                startActivity(it);
            }
        }catch (ActivityNotFoundException e){
            Toast.makeText(this,
                    " You don't have any browser to open web page",
                    Toast.LENGTH_LONG).show();
        }
    }

    // On odd pages the first link goes to the bottom banner, on the others to the top banner.
    private void setAdClickListeners(final String firstUrl, final String secondUrl, int pagePosition){

        // Within the pager's 0 to 9 range, these are the odd positions; any other value takes the
        // else branch. Each call replaces the listeners on both views, so only the most recent
        // page's links respond.
        if(pagePosition==1||pagePosition==3||pagePosition==5||pagePosition==7||pagePosition==9){
            // Unlike openUrl, these listeners start the intent directly, with no URL check or
            // toast.
            bottomAdImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(firstUrl));
                    Main2Activity.this.startActivity(i);

                }
            });

            topAdImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(secondUrl));
                    Main2Activity.this.startActivity(i);
                }
            });

        }
        else {
            topAdImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(firstUrl));
                    Main2Activity.this.startActivity(i);
                }
            });

            bottomAdImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(secondUrl));
                    Main2Activity.this.startActivity(i);
                }
            });

        }
    }



    /**
     * A new Dialog is built on every call and stored in openDialog, which onDestroy reads. The
     * image opens the link through openUrl, and the two text views close the dialog.
     */
    private void showSponsorDialog(final String urlLink){

        openDialog = new Dialog(this);
        openDialog.setContentView(R.layout.dialog_jlcpcb_open);
        // A transparent window background lets only the layout's own shapes show around the
        // content.
        openDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView skipTV = openDialog.findViewById(R.id.skipid_open);
        TextView cancelButton = openDialog.findViewById(R.id.skip_button_id_open);
        ImageView sponsorImage = openDialog.findViewById(R.id.jlcpcb_app_open);

        sponsorImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openUrl(urlLink);
            }
        });

        // new Handler() binds to the looper of the calling thread, here the main thread from
        // onCreate, so the runnable can dismiss the dialog directly. The isShowing check makes the
        // delayed run do nothing if the dialog is already gone.
        final Handler handler = new Handler();
        final Runnable myRunnable = new Runnable() {

            public void run() {
                if(openDialog.isShowing())
                {
                    openDialog.dismiss();
                }
            }
        };

        // Both close buttons also remove the pending runnable, so the 30-second timer does not
        // fire after the user has already closed the dialog.
        skipTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDialog.dismiss();
                handler.removeCallbacks(myRunnable);

            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDialog.dismiss();
                handler.removeCallbacks(myRunnable);
            }
        });

        openDialog.show();
        // 30 * 1000 = 30,000 milliseconds, the delay before the dialog closes itself. The delay is
        // posted after show(), so it counts from when the dialog appears.
        handler.postDelayed(myRunnable, 30* 1000);

    }

    /**
     * Called only from onBackPressed. With no connected network, the activity finishes at once.
     * Otherwise a full-screen dialog loads the link in a WebView, and the activity finishes only
     * through the dialog's skip or exit button.
     */
    private void showExitDialog(final String urlLink){

        if(isNetworkConnected()) {
            exitDialog = new Dialog(this);
            exitDialog.setContentView(R.layout.dialog_exit);
            exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final TextView skipTV = exitDialog.findViewById(R.id.skipid);
            final TextView exitButton = exitDialog.findViewById(R.id.exit_button);

            // JavaScript is enabled so scripted pages render. The two buttons become visible when
            // the page starts loading; until then they keep the visibility set in the layout.
            WebView webview = exitDialog.findViewById(R.id.web_view_Ad);
            WebSettings webSettings = webview.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webview.loadUrl(urlLink);
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    skipTV.setVisibility(View.VISIBLE);
                    exitButton.setVisibility(View.VISIBLE);
                }
            });

            // MOVE events return early, so a move alone never opens the link. UP still arrives at
            // the end of any gesture, including a drag, and opens the link through openUrl.
            // Returning false in every case lets the WebView handle the touch as usual.
            webview.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_MOVE)
                        return false;
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP)
                        openUrl(urlLink);

                    return false;
                }
            });

            // Main2Activity.super calls the superclass's onBackPressed and skips this class's
            // override, which would only reopen the exit dialog.
            skipTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    exitDialog.dismiss();
                    Main2Activity.super.onBackPressed();
                }
            });

            exitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    exitDialog.dismiss();
                    Main2Activity.super.onBackPressed();
                }
            });

            exitDialog.show();
        }
        else Main2Activity.super.onBackPressed();
    }

    /**
     * Example: a remote value of 25 with installed code 24 shows the bar, while 24 or lower hides
     * it. If getAppVersionCode returned -1, any remote value of 0 or more shows the bar.
     */
    private void checkForUpdate() {
        // The remote long is cast to int, so a value outside the int range would wrap.
        int latestAppVersion = (int) remoteConfig.getLong("latest_app_version_free");
        int appVersionCode = getAppVersionCode();

        if (latestAppVersion > appVersionCode) {
            updateContainer.setVisibility(View.VISIBLE);
        } else {
            updateContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Returns -1 when the package lookup fails; checkForUpdate compares against that value as is.
     */
    private int getAppVersionCode() {
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }

    private void onRateAppClick(View view) {
        openStoreListing();
    }

    /**
     * Page order here must match getPageTitle and the banner switch in onPageSelected, which all
     * index positions 0 to 9.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter calls getItem only when it has no fragment for a position yet, so
         * each page is built once and then reused. The null return is not reached for positions
         * below getCount.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new CourseFragment();
                case 1:
                    return new TechNewsFragment();
                case 2:
                    return new CalcFragmentLatest();
                case 3:
                    return new IcSearchFragment();
                case 4:
                    return new PinOutFragment();
                case 5:
                    return new AlphaBoardsFragment();
                case 6:
                    return new ResourceFragment();
                case 7:
                    return new LearningResourceFragment();
                case 8:
                    return new RobotControlFragment();
                case 9:
                    return new BetaCircuitsFragment();

            }
            return null;
        }

        /**
         * Must equal the number of cases in getItem and getPageTitle; a larger count would ask for
         * positions that return null.
         */
        @Override
        public int getCount() {
            return 10;
        }

        /**
         * These strings become the tab labels through tabLayout.setupWithViewPager.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "Course";
                case 1:
                    return "Tech News";
                case 2:
                    return "Calculator";
                case 3:
                    return "Datasheet";
                case 4:
                    return "Pinout";
                case 5:
                    return "ALPHABOARDS";
                case 6:
                    return "Resource";
                case 7:
                    return "Learning";
                case 8:
                    return "Robot Control";
                case 9:
                    return "BETACIRCUITS";
            }
            return null;
        }
    }

    /**
     * Opens the address from the string resource in whatever app handles ACTION_VIEW for it.
     */
    private void onWebsiteClick(View view) {
        String website = getString(R.string.crux_web_address);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(website));
        startActivity(intent);
    }

    /**
     * Cancelling the dialogs keeps their windows from staying attached to a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        dialogState = 0;

        // Once any one dialog is showing, cancel is called on every non-null dialog, including
        // ones already dismissed.
        if ((exitDialog != null && exitDialog.isShowing()) || (openDialog != null && openDialog.isShowing()) || (alertDialog!=null&&alertDialog.isShowing())) {
            if (exitDialog != null) exitDialog.cancel();
            if (openDialog != null) openDialog.cancel();
            if (alertDialog != null) alertDialog.cancel();
        }

    }
    /**
     * Returning true tells NavigationView to show the tapped item as selected.
     */
    private boolean onNavItemSelected(MenuItem it) {
        handleMenuItem(it);
        return true;
    }

    /**
     * Registered with the activity in setupRemoteConfig, so it runs on the main thread. A failed
     * fetch skips checkForUpdate, and the update bar keeps its layout visibility.
     */
    private void onConfigFetched(Task<?> task) {
        if (task.isSuccessful()) {
            checkForUpdate();
            int customAdPref = (int) remoteConfig.getLong("jlcpcb_robo_course_free_ad");
        }
    }

    /**
     * Stores "false", but onCreate checks only for null, so any stored value stops the prompt.
     * apply() writes the value in the background.
     */
    private void onIntroOkClicked(AppCompatDialog alertDialog, View v) {
        SharedPreferences sharedPref = getSharedPreferences("INTRO_ALERT_PREF", 0);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("firstIntroAlert", "false");
        editor.apply();

        alertDialog.dismiss();

    }

    /**
     * Tries the store app's market scheme first. If no app handles it, it falls back to the web
     * listing. No preference is written, so the prompt returns on the next launch.
     */
    private void onIntroProClicked(AppCompatDialog alertDialog, View v) {
        try {
            Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getString(R.string.pro_version_package)));
            startActivity(it);
        } catch (ActivityNotFoundException anf) {
            Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                    + getString(R.string.pro_version_package)));
            startActivity(it);
        }

        alertDialog.dismiss();
    }

    /**
     * Uses the same market-then-web fallback for this app's own package, opened from the update
     * bar.
     */
    private void openStoreListing() {
        try {
            Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
            startActivity(it);
        } catch (ActivityNotFoundException anf) {
            Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
            startActivity(it);
        }
    }

    /**
     * Compares the item id against each menu entry in turn. An id that matches none of them just
     * closes the drawer. The two mail entries use a mailto URI built from the email string
     * resource, and the privacy entry passes its link to OpenLinkActivity under "link_key".
     */
    public void handleMenuItem(MenuItem it) {
        int id = it.getItemId();

        if (id == R.id.bookmark) {
            startActivity(new Intent(this, TechNewsBookmarkActivity.class));
        }


        else if (id == R.id.others_apps){
            final Intent i = new Intent(Intent.ACTION_VIEW);
            String s = "https://play.google.com/store/apps/developer?id=SampleStudio";
            i.setData(Uri.parse(s));
            startActivity(i);
        }

        else if (id == R.id.ic_dictionary_saved_data) {
            startActivity(new Intent(this, MyListActivity.class));
        } else if (id == R.id.credits) {
            startActivity(new Intent(this, CreditActivity.class));
        } else if (id == R.id.settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (id == R.id.get_pro_version) {
            try {
                Intent it2 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getString(R.string.pro_version_package)));
                startActivity(it2);
            } catch (ActivityNotFoundException anf) {
                Intent it2 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                        + getString(R.string.pro_version_package)));
                startActivity(it2);
            }
        }

        else if (id == R.id.rateApe) {
            try {
                Intent it2 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                startActivity(it2);
            } catch (ActivityNotFoundException anf) {
                Intent it2 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                        + getPackageName()));
                startActivity(it2);

            }
        } else if (id == R.id.nav_fbPage) {
            final Intent i = new Intent(Intent.ACTION_VIEW);
            String s = "https://www.facebook.com/samplestudio.page";
            i.setData(Uri.parse(s));
            startActivity(i);
        }

        else if (id == R.id.nav_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Robo Course Free");

            String shareBody = "Robo Course is a very useful app. I highly recommend you to use it.\nhttps://play.google.com/store/apps/details?id=" + getPackageName();
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sendIntent, "Share via"));
        }
        else if (id == R.id.error_report) {
            Intent errorIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", getString(R.string.email), null));
            errorIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject: Error Report Robo Course Free");
            errorIntent.putExtra(Intent.EXTRA_TEXT, "Hi Dear,");
            startActivity(Intent.createChooser(errorIntent, "Send email..."));
        }
        else if (id == R.id.nav_contact_us) {
            Intent contactUsIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", getString(R.string.email), null));
            contactUsIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject: General Contact Robo Course Free");
            contactUsIntent.putExtra(Intent.EXTRA_TEXT, "Hi Dear,");
            startActivity(Intent.createChooser(contactUsIntent, "Send email..."));
        }

        else if (id == R.id.privacy_policy){
            Intent intent = new Intent(this, OpenLinkActivity.class);
            intent.putExtra("link_key", getString(R.string.robo_course_privacy));
            startActivity(intent);
        }


        // Runs after every branch, so the drawer closes whether or not the item matched.
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Routes every drawer item through onNavItemSelected, which calls handleMenuItem.
     */
    private void setupNavigation(NavigationView navigationView) {
        navigationView.setNavigationItemSelectedListener((it) -> onNavItemSelected(it));
    }

    private void setupRemoteConfig() {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // A minimum fetch interval of 0 lets every fetch go to the server instead of using cached
        // values.
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0).build();
        remoteConfig.setConfigSettingsAsync(settings);
        // The defaults are set before the fetch, so reads return them until a fetched value is
        // activated.
        defaults = new HashMap<>();
        defaults.put("latest_app_version_free", getAppVersionCode());
        defaults.put("jlcpcb_robo_course_free_ad", 0);
        remoteConfig.setDefaultsAsync(defaults);
        // Passing the activity removes the listener when the activity stops, so onConfigFetched
        // does not run against a stopped screen.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, (task) -> onConfigFetched(task));
    }




    /**
     * Called from onCreate before setContentView. The dialog is stored in the field so that
     * onDestroy can cancel it.
     */
    public void showIntroAlert() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        View view2 = getLayoutInflater().inflate(R.layout.dialog_ad_contains,null);
        alert.setView(view2);

        Button okBT = view2.findViewById(R.id.okBT);
        Button cancelBT = view2.findViewById(R.id.cancelBT);

        AppCompatDialog alertDialog = alert.create();
        this.alertDialog = alertDialog;
        // When the dialog is not cancelable, the back key and taps outside it do not close it.
        // Only the two buttons close it, and each one dismisses it explicitly.
        alertDialog.setCancelable(false);
        alertDialog.show();

        okBT.setOnClickListener((view) -> onIntroOkClicked(alertDialog, view));

        cancelBT.setOnClickListener((view) -> onIntroProClicked(alertDialog, view));


    }

    /**
     * Returns true as soon as any reported network is CONNECTED. For example, if Wi-Fi is down but
     * mobile data is connected, it returns true. A missing ConnectivityManager or a null array
     * returns false, which makes showExitDialog finish the activity at once.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();

            if (allNetworkInfo != null) {
                for (int i = 0; i < allNetworkInfo.length; i++) {
                    if (allNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    

}
