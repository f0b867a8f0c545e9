/*
 * Shows two vertical lists of calculators, one built from CalculatorCatalog.getToolEntries() with
 * OfflineCalcAdapter and one from CalculatorCatalog.getEasyCalculationLinks() with
 * OnlineCalcAdapter. onCreateView inflates the layout and lets ButterKnife fill the two
 * RecyclerView fields. onViewCreated runs afterwards, so it can rely on those fields being set
 * when it attaches adapters, layout managers and dividers.
 */
package com.galtaDex.crux.galtaDexFree;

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

import com.galtaDex.crux.galtaDexFree.menu.adapter.OfflineCalcAdapter;
import com.galtaDex.crux.galtaDexFree.menu.adapter.OnlineCalcAdapter;
import com.galtaDex.crux.galtaDexFree.n.CalculatorCatalog;

public class CalcFragmentLatest extends Fragment {

    @BindView(R.id.offlineCalcRV)
    RecyclerView offLineCalRV;

    @BindView(R.id.onlineCalcRV)
    RecyclerView onlineCalcRV;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would give the view a parent before that happens.
        View root = inflater.inflate(R.layout.fragment_calc_fragment_latest, container, false);

        //Bind view with resourse Id
        ButterKnife.bind(this, root);



        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        /**
         * Create Offline Calculator List
         */

        LinearLayoutManager offLineCal_layoutManager = new LinearLayoutManager(getContext());
        OfflineCalcAdapter offlineCalcAdapter = new OfflineCalcAdapter(getContext(), CalculatorCatalog.getToolEntries());
        offLineCalRV.setAdapter(offlineCalcAdapter);
        offLineCalRV.setLayoutManager(offLineCal_layoutManager);
        // DividerItemDecoration takes an orientation as its second argument; passing the layout
        // manager's own orientation keeps the dividers in line with the list direction.
        offLineCalRV.addItemDecoration(new DividerItemDecoration(offLineCalRV.getContext(),
                offLineCal_layoutManager.getOrientation()));
        // Turning off nested scrolling lets this list move with an enclosing scrolling container
        // rather than scrolling on its own; the online list below is set up the same way.
        offLineCalRV.setNestedScrollingEnabled(false);


        /**
         * Create Online Calculator List
         */
        LinearLayoutManager onlineCalc_layoutManager = new LinearLayoutManager(getContext());
        OnlineCalcAdapter onlineCalcAdapter = new OnlineCalcAdapter(getContext(),
                CalculatorCatalog.getEasyCalculationLinks());
        onlineCalcRV.setAdapter(onlineCalcAdapter);
        onlineCalcRV.setLayoutManager(onlineCalc_layoutManager);
        onlineCalcRV.addItemDecoration(new DividerItemDecoration(onlineCalcRV.getContext(),
                onlineCalc_layoutManager.getOrientation()));
        onlineCalcRV.setNestedScrollingEnabled(false);


    }






}
