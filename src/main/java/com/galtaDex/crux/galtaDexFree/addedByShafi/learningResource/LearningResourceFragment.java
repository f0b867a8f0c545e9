/*
 * Shows the tutorial categories from CalculatorCatalog as a vertical list. onCreateView inflates
 * the layout and lets ButterKnife fill the RecyclerView field, and onViewCreated then attaches the
 * adapter and layout manager to it. The order matters, because the field stays null until bind has
 * run.
 */
package com.galtaDex.crux.galtaDexFree.addedByShafi.learningResource;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.adapters.learning.LearningResourceAdapter;
import com.galtaDex.crux.galtaDexFree.n.CalculatorCatalog;

public class LearningResourceFragment extends Fragment {


    @BindView(R.id.learningResourceRV)
    RecyclerView learningResourceRV;

    public LearningResourceFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_learning_resource, container, false);
        // Fills learningResourceRV from the inflated view; onViewCreated reads the field and would
        // fail on null without this call.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LearningResourceAdapter learningResourceAdapter = new LearningResourceAdapter(getContext(), CalculatorCatalog.getTutorialCategories());
        // set adapter and layout manager
        learningResourceRV.setAdapter(learningResourceAdapter);
        learningResourceRV.setLayoutManager(new LinearLayoutManager(getContext()));
        // Stops the list from dispatching nested scroll events to a scrolling parent.
        learningResourceRV.setNestedScrollingEnabled(false);
    }
}
