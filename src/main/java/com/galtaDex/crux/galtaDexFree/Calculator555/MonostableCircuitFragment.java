/*
 * One ViewPager page showing the monostable circuit diagram in a zoomable PhotoView, with its own
 * banner ad. newInstance packs the page number into the arguments. onCreateView inflates the
 * layout, binds imageView through ButterKnife and creates the banner, and onViewCreated then loads
 * the drawable into the bound view. onDestroyView releases the binding and onDestroy releases the
 * banner, so the view can be rebuilt while the fragment instance lives on.
 */
package com.galtaDex.crux.galtaDexFree.Calculator555;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.chrisbanes.photoview.PhotoView;
import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;
import com.squareup.picasso.Picasso;

public class MonostableCircuitFragment extends Fragment {
    private Unbinder unbinder;
    BannerAdManager adBanner;

    /**
     * Instances must be created here, because onCreate calls getArguments() and reads ARG_PAGE
     * without a null check.
     */
    public static MonostableCircuitFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        MonostableCircuitFragment fragment = new MonostableCircuitFragment();
        fragment.setArguments(args);
        return fragment;
    }
    public static final String ARG_PAGE = "ARG_PAGE";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments().getInt(ARG_PAGE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_monostable_circuit, container, false);
        unbinder = ButterKnife.bind(this, view);
        LinearLayout linearLayout = view.findViewById(R.id.banner_container1);
        // A pager can destroy and recreate this fragment's view while keeping the instance, so a
        // banner left from an earlier view is destroyed before it is replaced.
        if (adBanner != null) {
            adBanner.destroyAd();
        }
        adBanner = new BannerAdManager(getContext(),linearLayout,getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        adBanner.loadAd();


        return view;
    }
    /**
     * Filled by ButterKnife.bind in onCreateView and set back to null by unbind in onDestroyView,
     * so it is usable only between those two calls.
     */
    @BindView(R.id.monostable_circuit_image)
    PhotoView imageView;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so imageView is already bound when Picasso targets it.
        Picasso.get().load(R.drawable.monostable_circuit).into(imageView);

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adBanner != null) {
            adBanner.destroyAd();
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is still null if onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }




}
