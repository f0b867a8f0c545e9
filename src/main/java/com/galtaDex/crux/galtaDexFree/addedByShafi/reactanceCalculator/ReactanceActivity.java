/*
 * Hosts a reactance calculator screen: a spinner picks which calculator fragment fills the
 * fragment container, while a banner ad and an interstitial ad are set up around it. onCreate must
 * set the content view before binding views, and must create both fragments before the spinner
 * listener can swap them in. The interstitial is shown only from the back button, gated by the
 * static counter AppDefaults.initialValue, and both ad objects are released in onDestroy.
 */
package com.galtaDex.crux.galtaDexFree.addedByShafi.reactanceCalculator;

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
import com.galtaDex.crux.galtaDexFree.addedByShafi.reactanceCalculator.rctnceFrt.CapacitiveReactanceCalcFragment;
import com.galtaDex.crux.galtaDexFree.addedByShafi.reactanceCalculator.rctnceFrt.InductiveREactanceCalcFragment;
import com.galtaDex.crux.galtaDexFree.utils.AppDefaults;

public class ReactanceActivity extends AppCompatActivity {

    @BindView(R.id.reactanceChoosingSP)
    AppCompatSpinner reactanceChoosingSP;

    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    CapacitiveReactanceCalcFragment capacitiveFragment ;
    InductiveREactanceCalcFragment inductiveFragment;
    StubAdController interstitialAd;
    BannerAdManager bannerAd;



    /**
     * Toolbar navigation handler; it finishes directly, so unlike the back button it never shows
     * the interstitial or changes the counter.
     */
    private void closeActivity(View view) {
        this.finish();
    }

    @Override
    public void onBackPressed() {
        // The counter is static, so it outlives this activity: at 3 the ad is shown and the value
        // becomes 4, after which every back press here just finishes.
        if (AppDefaults.initialValue<4) {
            interstitialAd.showAd();
            AppDefaults.initialValue++;
        }

        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reactance);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(this::closeActivity);

        // Binding must follow setContentView so the spinner exists in the layout, and must precede
        // the listener setup below, which dereferences reactanceChoosingSP.
        ButterKnife.bind(this);


        // Both fragments are created once and reused, so each spinner selection hands the same
        // instance to replace.
        capacitiveFragment = new CapacitiveReactanceCalcFragment();
        inductiveFragment = new InductiveREactanceCalcFragment();

        LinearLayout adViewContainer = findViewById(R.id.banner_container);
        bannerAd = new BannerAdManager(this,adViewContainer,getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        bannerAd.loadAd();

        interstitialAd =  new StubAdController(this, getString(R.string.fb_interstitial_ad));


        reactanceChoosingSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 shows the capacitive calculator and position 1 the inductive one; any
                // other position leaves the container as it is.
                if (i == 0) {
                    fragmentManager = getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    fragmentTransaction.replace(R.id.fragmentContainer, capacitiveFragment, "capacitiveReactanceCalcFragment");
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
                else if (i == 1) {
                    fragmentManager = getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    fragmentTransaction.replace(R.id.fragmentContainer, inductiveFragment, "inductiveREactanceCalcFragment");
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Null checks cover the case where onCreate stopped before the ad objects were created.
        if (bannerAd != null) {
            bannerAd.destroyAd();
        }

        if (interstitialAd!=null) {
            interstitialAd.destroyAd();

        }
    }
}
