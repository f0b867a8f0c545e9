/*
 * Shows the astable duty-cycle screen as a tabbed pager built from AstablePagerAdapter, with tabs
 * tied to the pager and a toolbar back arrow that finishes the activity.
 */
package com.galtaDex.crux.galtaDexFree.Calculator555;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galtaDex.crux.galtaDexFree.R;

public class AstableDutyCycleActivity extends AppCompatActivity {

    private void onNavigationClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_astable_duty_cycle);
        ViewPager viewPager = findViewById(R.id.viewpager);
        // The pager gets its adapter before the tab layout is attached, so setupWithViewPager can
        // create one tab per adapter page right away.
        viewPager.setAdapter(new AstablePagerAdapter(getSupportFragmentManager(), AstableDutyCycleActivity.this));
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
        TabLayout tabLayout = findViewById(R.id.sliding_tabs);
        tabLayout.setupWithViewPager(viewPager);
    }
}
