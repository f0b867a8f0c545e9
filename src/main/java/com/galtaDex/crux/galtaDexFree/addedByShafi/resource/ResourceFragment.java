/*
 * Shows a vertical, divider-separated list of the entries returned by
 * CalculatorCatalog.getUtilityLinks() and loads a native ad into the same screen. onCreateView
 * inflates the layout and binds the RecyclerView field through ButterKnife. onViewCreated then
 * configures that field, so it depends on the binding done in onCreateView having already run.
 */
package com.galtaDex.crux.galtaDexFree.addedByShafi.resource;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.NativeAdManager;
import com.galtaDex.crux.galtaDexFree.n.CalculatorCatalog;
import com.galtaDex.crux.galtaDexFree.menu.adapter.OnlineCalcAdapter;

public class ResourceFragment extends Fragment {
    @BindView(R.id.resourceRV)
    RecyclerView resourceRV;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_resource, container, false);
        // Fills resourceRV from the inflated view. Without this, the list setup in onViewCreated
        // would use a null field.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        resourceRV.setAdapter(new OnlineCalcAdapter(getContext(), CalculatorCatalog.getUtilityLinks()));
        // Used only to read an orientation for the divider. LinearLayoutManager defaults to
        // vertical, which matches the manager actually attached on the next line.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        resourceRV.setLayoutManager(new LinearLayoutManager(getContext()));
        resourceRV.addItemDecoration(new DividerItemDecoration(resourceRV.getContext(), layoutManager.getOrientation()));
        resourceRV.setNestedScrollingEnabled(false);

        // The ad is given the fragment's root view after the list is set up.
        new NativeAdManager(getContext(), getResources().getString(R.string.fb_native_ad_general)).loadNativeAd(view);
    }
}
