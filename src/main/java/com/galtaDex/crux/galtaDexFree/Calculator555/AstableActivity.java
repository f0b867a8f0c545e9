/*
 * Shows the astable calculator as a tabbed pager whose pages come from CalculatorPagerAdapter,
 * with the tabs linked to the pager and a toolbar back arrow that closes the activity.
 */
package com.galtaDex.crux.galtaDexFree.Calculator555;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galtaDex.crux.galtaDexFree.R;

public class AstableActivity extends AppCompatActivity {

    Toolbar toolbar;

    private void onNavigationClick(View view) {
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_astable);

        ViewPager viewPager = findViewById(R.id.viewpager);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
        // The adapter gets the support fragment manager, which keeps the page fragments, and this
        // activity as context; the tab strip set up below takes its tabs from this adapter.
        viewPager.setAdapter(new CalculatorPagerAdapter(getSupportFragmentManager(), AstableActivity.this));
        TabLayout tabLayout = findViewById(R.id.sliding_tabs);
        tabLayout.setupWithViewPager(viewPager);


    }


}
