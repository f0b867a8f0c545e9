/*
 * Lets the user choose between two resistor network conversions with a spinner, and shows the
 * matching fragment in one container. onCreate inflates the layout and binds the spinner through
 * ButterKnife. It then starts a banner ad, prepares an interstitial controller and creates both
 * fragments once. Spinner position 0 shows DeltaToYFragment and position 1 shows YToDeltaFragment.
 * Back press and toolbar navigation both finish the activity, and onDestroy releases both ad
 * objects.
 */
package com.galtaDex.crux.galtaDexFree.addedByShafi.yDeltaDeltaYConverter;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;
import com.galtaDex.crux.galtaDexFree.ads.StubAdController;
import com.galtaDex.crux.galtaDexFree.addedByShafi.yDeltaDeltaYConverter.yDeltaDeltaYFragment.DeltaToYFragment;
import com.galtaDex.crux.galtaDexFree.addedByShafi.yDeltaDeltaYConverter.yDeltaDeltaYFragment.YToDeltaFragment;
import com.galtaDex.crux.galtaDexFree.utils.AppDefaults;

public class YDeltaAndDeltaYActivity extends AppCompatActivity {

    @BindView(R.id.yDeltaDeltaYChoosingSP)
    AppCompatSpinner yDeltaDeltaYChoosingSP;

    /**
     * Both fragments are created once in onCreate and reused, so every spinner selection passes
     * the same instance to replace().
     */
    DeltaToYFragment deltaToYFragment;
    YToDeltaFragment yToDeltaFragment;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    StubAdController interstitialAd;
    BannerAdManager bannerAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ydelta_and_deltay);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        // bind must come after setContentView, because it looks the spinner up in the inflated
        // layout; the listener call below needs that field to be set.
        ButterKnife.bind(this);
        LinearLayout bannerAdContainer = findViewById(R.id.banner_container);
        bannerAd = new BannerAdManager(this,bannerAdContainer,getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        bannerAd.loadAd();
        interstitialAd =new StubAdController(this,getString(R.string.fb_interstitial_ad));
        deltaToYFragment = new DeltaToYFragment();
        yToDeltaFragment = new YToDeltaFragment();
        // Android spinners report their initial selection after layout, and that report is what
        // first fills the container.
        yDeltaDeltaYChoosingSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any position other than 0 or 1 leaves the container as it is.
                if (position == 0) {
                    fragmentManager = getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    fragmentTransaction.replace(R.id.fragmentContainer, deltaToYFragment, "deltaToYFragment");
                    // Each switch goes onto the back stack, but onBackPressed below calls finish()
                    // instead of super, so back does not step through these entries.
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (position == 1) {
                    fragmentManager = getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    fragmentTransaction.replace(R.id.fragmentContainer, yToDeltaFragment, "yToDeltaFragment");
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Toolbar navigation closes the screen directly, without the interstitial check that
     * onBackPressed makes.
     */
    private void onNavigationClick(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        // AppDefaults.initialValue is a static counter shared by the app, so showAd() here runs only
        // while it is below 4. finish() runs either way.
        if (AppDefaults.initialValue < 4){
            interstitialAd.showAd();
            AppDefaults.initialValue++;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover an onDestroy that follows an onCreate which stopped before these
        // fields were assigned.
        if (bannerAd != null) bannerAd.destroyAd();
        if (interstitialAd != null) interstitialAd.destroyAd();
    }
}
