/*
 * Shows the astable duty-cycle circuit diagram as a zoomable image together with a banner ad.
 * Picasso loads the image from a drawable resource into a PhotoView, the banner is rebuilt
 * whenever the view is rebuilt and destroyed with the fragment, and the page number arrives
 * through the arguments.
 */
package com.galtaDex.crux.galtaDexFree.Calculator555;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.github.chrisbanes.photoview.PhotoView;
import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;
import com.squareup.picasso.Picasso;

public class AstableDutyCycleFragment2 extends Fragment {

    PhotoView dutyCyclePhoto;


    BannerAdManager bannerAd;


    public AstableDutyCycleFragment2() {
        // Required empty public constructor
    }



    private int page;

    /**
     * Stores the page under ARG_PAGE; onCreate reads it without a null check, so instances must be
     * created here.
     */
    public static AstableDutyCycleFragment2 newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt("ARG_PAGE", page);
        AstableDutyCycleFragment2 fragment = new AstableDutyCycleFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = getArguments().getInt("ARG_PAGE");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_astable_duty_cycle_circuit, container, false);


        // banner Ad
        LinearLayout adContainer1 = view.findViewById(R.id.banner_container1);

        // A banner left from an earlier view of this same instance is destroyed before being
        // replaced.
        if (bannerAd != null) {
            bannerAd.destroyAd();
        }
        bannerAd = new BannerAdManager(getContext(), adContainer1, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));

        bannerAd.loadAd();


        dutyCyclePhoto = view.findViewById(R.id.astable_duty_cycle_circuit);

        // Picasso decodes the drawable off the main thread and sets it on the PhotoView, which
        // adds pinch zoom.
        Picasso.get()
                .load(R.drawable.astable_duty_cycle_circuit)
                .into(dutyCyclePhoto);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bannerAd != null){
            bannerAd.destroyAd();
        }
    }
}
