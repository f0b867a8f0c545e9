/*
 * Fragment that shows a vertical list of pinout entries. Once its layout is inflated,
 * onViewCreated wraps three static ToolCatalog arrays as lists, passes them to a
 * PinoutMenuAdapter, and gives the RecyclerView a linear layout manager, dividers and no nested
 * scrolling.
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

import com.galtaDex.crux.galtaDexFree.PinOut.ArduinoPinout.PinoutMenuAdapter;

import java.util.Arrays;
import java.util.List;

public class PinOutFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_pin_out, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 1. Get the RecyclerView by its ID
        RecyclerView pinoutRV = view.findViewById(R.id.pinoutRV);

        // 2. Create the data lists
        List<String> pinNames = Arrays.asList(ToolCatalog.pinoutNames);
        // Arrays.asList can only give a List<Integer> here if these ToolCatalog arrays are
        // Integer[] rather than int[].
        List<Integer> descriptionImages = Arrays.asList(ToolCatalog.pinoutImages);
        List<Integer> menuIcons = Arrays.asList(ToolCatalog.menuIcons);

        // 3. Create and set the adapter
        PinoutMenuAdapter adapter = new PinoutMenuAdapter(getContext(), pinNames, menuIcons,
                descriptionImages);
        // The lists are passed as names, icons, images, which is a different order from the one
        // they were built in above.
        pinoutRV.setAdapter(adapter);

        // 4. Set the LayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        pinoutRV.setLayoutManager(layoutManager);

        // 5. Add the DividerItemDecoration
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                pinoutRV.getContext(),
                layoutManager.getOrientation()
        );
        // The divider takes the layout manager's orientation, which is vertical by default, so
        // lines are drawn between rows.
        pinoutRV.addItemDecoration(dividerItemDecoration);

        // With nested scrolling off, the list does not pass its scroll gestures to a scrolling
        // parent.
        pinoutRV.setNestedScrollingEnabled(false);
    }
}
