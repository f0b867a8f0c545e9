/*
 * Hosts the monostable screens as tabs: a ViewPager fed by MonostablePagerAdapter, with a
 * TabLayout bound to the pager so tab selection and swiping stay in step. The toolbar's navigation
 * button finishes the activity.
 */
package com.galtaDex.crux.galtaDexFree.Calculator555;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galtaDex.crux.galtaDexFree.R;

public class MonostableActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monostable);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ViewPager viewPager=findViewById(R.id.viewpager);
        // The adapter receives the support fragment manager, which hosts the page fragments, and
        // this activity as its context.
        viewPager.setAdapter(new MonostablePagerAdapter(getSupportFragmentManager(),this));

        TabLayout tabLayout=findViewById(R.id.sliding_tabs);
        // Binding the TabLayout to the pager makes it build its tabs from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
    }


}
