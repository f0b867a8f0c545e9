/*
 * Reads a two- or three-digit capacitor code and shows its value in pF, nF and µF at the same
 * time, using BigDecimal so no rounding creeps in. Below the input, a ViewPager shows two
 * reference fragments, with tabs taken from TAB_TITLES.
 */
package com.galtaDex.crux.galtaDexFree.CapacitorCodeValueCalculator;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.utils.InputValidator;
import com.google.android.material.tabs.TabLayout;

import java.math.BigDecimal;

/**
 * Capacitor code screen: turns a printed code into the capacitor's value, above the two capacitor
 * code reference pages, one tab each.
 */
public class CapacitorCodeValueMainActivity extends AppCompatActivity {

    /**
     * Drives both the page count and the tab titles. getItem returns the first fragment for
     * position 0 and the second for every other position, so a new title also needs a new case
     * there.
     */
    static final String[] TAB_TITLES = {"Reference 1", "Reference 2"};

    AppCompatEditText codeET;
    TextView valueTV;

    /**
     * Two digits are the value in pF; three are two significant digits and the number of zeros
     * after them, so 104 is 100000 pF = 100 nF = 0.1 µF. Any other code leaves the last value shown.
     */
    private void calculate(View view) {
        String code = codeET.getText().toString().trim();
        // String.matches has to match the whole trimmed text, and \d matches only ASCII digits
        // here, so charAt(2) - '0' is always 0 to 9.
        if (InputValidator.isValid(code) && code.matches("\\d{2,3}")) {
            // The first two digits are the significant figures; the third, if present, shifts the
            // decimal point right. For example, "472" gives 47 shifted by 2 = 4700 pF, which is
            // 4.7 nF and 0.0047 µF.
            BigDecimal picofarads = new BigDecimal(code.substring(0, 2))
                    .movePointRight(code.length() == 3 ? code.charAt(2) - '0' : 0);
            valueTV.setText(plain(picofarads) + " pF = " + plain(picofarads.movePointLeft(3)) + " nF = "
                    + plain(picofarads.movePointLeft(6)) + " µF");
        } else {
            Toast.makeText(this, getString(R.string.capacitor_code_invalid), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * stripTrailingZeros alone would print 100000 as 1E+5; toPlainString writes it out in full,
     * and trailing fractional zeros are dropped.
     */
    private static String plain(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capacitor_code_value_main);
        setTitle("Capacitor Code Calculator");

        codeET = findViewById(R.id.capacitorCodeET);
        valueTV = findViewById(R.id.capacitorValueTV);
        AppCompatButton calculateBT = findViewById(R.id.calculateBT);
        calculateBT.setOnClickListener(view -> calculate(view));

        ViewPager viewPager = findViewById(R.id.viewPager);
        // With this behaviour only the visible page is resumed, and the other page stays at most
        // started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new CapacitorCodeReference2Fragment() : new CapacitorCodeReference3Fragment();
            }

            @Override
            public int getCount() {
                return TAB_TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TAB_TITLES[position];
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        // Builds one tab per page, with each tab's text taken from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }
}
