package com.galtaDex.crux.galtaDexFree.robotControl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galtaDex.crux.galtaDexFree.R;

/**
 * Tab "Robot Control". Nothing in the project says what this tab shows, so it shows its own empty
 * layout and nothing more.
 */
public class RobotControlFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_robot_control, container, false);
    }
}
