/*
 * Shows a zoomable astable circuit image inside one pager page, with a banner ad under it.
 * Instances come from newInstance, which stores the page number in the arguments that onCreate
 * reads back. onCreateView inflates the layout, binds the image view and starts the banner,
 * onViewCreated then fills the image through Picasso, and onDestroy releases the banner.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;
import com.squareup.picasso.Picasso;

public class AstableCircuitFragment extends Fragment {
    private static final String ARG_PAGE = "ARG_PAGE";
    BannerAdManager adBanner;
    @BindView(R.id.imageButton)
    PhotoView imageView;
    private int pageIndex;

    /**
     * Use this factory rather than the constructor: onCreate reads ARG_PAGE from getArguments(),
     * which is null for a fragment created without arguments.
     */
    public static AstableCircuitFragment newInstance(int param1) {

        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, param1);
        AstableCircuitFragment fragment = new AstableCircuitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pageIndex = getArguments().getInt(ARG_PAGE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_astable_circuit, container, false);
        ButterKnife.bind(this, rootView);

        imageView = rootView.findViewById(R.id.imageButton);

        // facebook ad
        LinearLayout adContainer = rootView.findViewById(R.id.banner_container1);
        // The fragment object can outlive its view, so onCreateView may run again on the same
        // instance; the earlier banner is destroyed before a new one replaces it.
        if (adBanner != null) {
            adBanner.destroyAd();
        }
        adBanner = new BannerAdManager(getContext(), adContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        adBanner.loadAd();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adBanner != null) {
            adBanner.destroyAd();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // load the astable image into the view
        Picasso.get()
                .load(R.drawable.astable)
                .into(imageView);
    }
}
