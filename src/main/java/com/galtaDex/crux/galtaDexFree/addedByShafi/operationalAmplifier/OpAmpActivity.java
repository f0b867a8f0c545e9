/*
 * Lets the user pick one of six op-amp calculator screens from a spinner and swaps the matching
 * fragment into R.id.fragmentContainer, starting with the inverting amplifier. All six fragments
 * are created once in onCreate and reused, so selecting a screen again attaches the same fragment
 * object. A banner ad loads at startup, an interstitial is shown on back press while the shared
 * AppDefaults.initialValue counter allows it, and both ad managers are released in onDestroy.
 * ButterKnife must bind the spinner before its listener is set.
 */
package com.galtaDex.crux.galtaDexFree.addedByShafi.operationalAmplifier;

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
import com.galtaDex.crux.galtaDexFree.addedByShafi.operationalAmplifier.opAmpFragment.DifferentialAmplifierFragment;
import com.galtaDex.crux.galtaDexFree.addedByShafi.operationalAmplifier.opAmpFragment.InstrumentationOpampFragment;
import com.galtaDex.crux.galtaDexFree.addedByShafi.operationalAmplifier.opAmpFragment.InvertingAmplifierFragment;
import com.galtaDex.crux.galtaDexFree.addedByShafi.operationalAmplifier.opAmpFragment.InvertingSummingFragment;
import com.galtaDex.crux.galtaDexFree.addedByShafi.operationalAmplifier.opAmpFragment.NonInvertingAmplifierFragment;
import com.galtaDex.crux.galtaDexFree.addedByShafi.operationalAmplifier.opAmpFragment.NonInvertingSummingFragment;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;
import com.galtaDex.crux.galtaDexFree.ads.StubAdController;
import com.galtaDex.crux.galtaDexFree.utils.AppDefaults;

public class OpAmpActivity extends AppCompatActivity {

    //Global variable declaration
    @BindView(R.id.amplifierChoosingSP)
    AppCompatSpinner amplifierChoosingSP;

    /**
     * Kept as fields but reassigned before every swap; a FragmentTransaction can be committed only
     * once, so each swap begins a new one.
     */
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    /**
     * One instance per spinner choice, created in onCreate and reused by every replace() call that
     * selects it.
     */
    InvertingAmplifierFragment invertingAmplifierFragment;
    NonInvertingAmplifierFragment nonInvertingAmplifierFragment;
    DifferentialAmplifierFragment differentialAmplifierFragment;
    InvertingSummingFragment invertingSummingFragment;
    NonInvertingSummingFragment nonInvertingSummingFragment;
    InstrumentationOpampFragment instrumentationOpampFragment;

    /**
     * Banner shown in R.id.banner_container and destroyed in onDestroy.
     */
    BannerAdManager bannerAd;
    /**
     * Interstitial controller used by onBackPressed; its ad unit id comes from
     * R.string.fb_interstitial_ad.
     */
    StubAdController interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_op_amp);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        // Must come after setContentView so amplifierChoosingSP is found; the listener set further
        // down would otherwise be set on a null field.
        ButterKnife.bind(this);

        //Creating object of Fragment classes
        invertingAmplifierFragment = new InvertingAmplifierFragment();
        nonInvertingAmplifierFragment = new NonInvertingAmplifierFragment();
        differentialAmplifierFragment = new DifferentialAmplifierFragment();
        invertingSummingFragment = new InvertingSummingFragment();
        nonInvertingSummingFragment = new NonInvertingSummingFragment();
        instrumentationOpampFragment = new InstrumentationOpampFragment();


        // Initial screen: replace() removes whatever is in the container and adds the inverting
        // amplifier fragment with slide animations. addToBackStack records the transaction, but
        // back presses go to onBackPressed, which finishes the activity without popping entries.
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        fragmentTransaction.replace(R.id.fragmentContainer, invertingAmplifierFragment, "InvertingAmplifierFragment");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        bannerAd = new BannerAdManager(this, bannerContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        bannerAd.loadAd();

        interstitialAd = new StubAdController(this, getString(R.string.fb_interstitial_ad));


        // Maps spinner position to fragment: 0 inverting, 1 non-inverting, 2 differential, 3
        // inverting summing, 4 non-inverting summing, 5 instrumentation. Each branch runs the same
        // transaction as the initial one with a different fragment and tag; any other position
        // leaves the container unchanged.
        amplifierChoosingSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    fragmentManager = getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    fragmentTransaction.replace(R.id.fragmentContainer, invertingAmplifierFragment, "InvertingAmplifierFragment");
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (position == 1) {
                    fragmentManager = getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    fragmentTransaction.replace(R.id.fragmentContainer, nonInvertingAmplifierFragment, "NonInvertingAmplifierFragment");
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (position == 2) {
                    fragmentManager = getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    fragmentTransaction.replace(R.id.fragmentContainer, differentialAmplifierFragment, "DifferentialAmplifierFragment");
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (position == 3) {
                    fragmentManager = getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    fragmentTransaction.replace(R.id.fragmentContainer, invertingSummingFragment, "InvertingSummingFragment");
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (position == 4) {
                    fragmentManager = getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    // This tag starts with a lowercase letter, unlike the others, so a
                    // findFragmentByTag lookup must use this exact spelling.
                    fragmentTransaction.replace(R.id.fragmentContainer, nonInvertingSummingFragment, "nonInvertingSummingFragment");
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (position == 5) {
                    fragmentManager = getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    fragmentTransaction.replace(R.id.fragmentContainer, instrumentationOpampFragment, "InstrumentationOpampFragment");
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }

            }

            // Nothing happens when the selection is cleared; the current fragment stays in place.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Toolbar navigation closes the screen directly, skipping the interstitial logic in
     * onBackPressed.
     */
    private void onNavigationClick(View view) {
        finish();
    }

    //Interstitial ads code starts
    @Override
    public void onBackPressed() {
        // initialValue is a static counter, so the limit spans every screen that shares it.
        // Counting from 0, showAd() runs on four back presses (0, 1, 2, 3), then no more.
        if (AppDefaults.initialValue < 4) {
            interstitialAd.showAd();
            AppDefaults.initialValue++;
        }

        // finish() runs whether or not an ad was shown, and super.onBackPressed() is never called,
        // so back always closes the activity rather than stepping through fragment transactions.
        finish();
    } //Interstitial ads code ends

    //ads cleanup
    @Override
    protected void onDestroy() {
        // The null checks skip any ad manager that is still unassigned.
        super.onDestroy();
        if (bannerAd != null) {
            bannerAd.destroyAd();
        }

        if (interstitialAd != null) {
            interstitialAd.destroyAd();
        }
    }


}
