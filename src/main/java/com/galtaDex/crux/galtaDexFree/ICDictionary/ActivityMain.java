/*
 * Shows the IC dictionary screen: a fixed two-level list of component categories, a free-text
 * search bar and a storage permission prompt. populateCategories() builds the group names and a
 * map from each name to its subcategory list, and onCreate hands both to
 * ExpandableDictionaryAdapter. Tapping a subcategory opens StartActivityICD with the category and
 * subcategory names. A non-blank search opens StartActivityICDictionary with a URL-escaped query,
 * but only while a network is connected. Search presses also log an analytics event, and the
 * storage permission check runs at the end of onCreate.
 */
package com.galtaDex.crux.galtaDexFree.ICDictionary;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.galtaDex.crux.galtaDexFree.ICDictionary.MuPdf.StartActivityICDictionary;
import com.galtaDex.crux.galtaDexFree.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityMain extends AppCompatActivity {

    private static String TAG = "PermissionDemo";


    /**
     * Group names in display order; the expandable list uses the position in this list as the
     * group index.
     */
    List<String> groups;
    /**
     * Subcategory lists keyed by group name, filled by populateCategories() and read both by the
     * adapter and by the child click listener.
     */
    HashMap<String, List<String>> childrenByGroup;
    ExpandableListView expandableList;
    EditText searchBar;
    Button searchButton;
    ImageView searchIcon;
    boolean loaded = false;
    LinearLayout searchLayout;
    /**
     * Holds only the result of the most recent isOnline() call; each search and each child tap
     * refreshes it before use.
     */
    boolean online = false;
    ExpandableDictionaryAdapter adapter;
    private String searchText;
    private FirebaseAnalytics analytics;


    /**
     * An analytics event is logged on every press, before the input is checked. The text is not
     * trimmed, so only the exact strings "", one space, two spaces and "?" are rejected; three
     * spaces passes on. Valid input goes out only when a connection exists, otherwise a toast is
     * shown.
     */
    @SuppressLint("SetTextI18n")
    private void searchFromButton(View v) {
        online = isOnline();
        searchText = searchBar.getText().toString();
        analytics = FirebaseAnalytics.getInstance(getApplicationContext());
        Bundle bundle = new Bundle();
        bundle.putString("IC_DictionarySearch", "IC Dictionary Search");
        analytics.logEvent("IC_Dictionary", bundle);
        if (searchText.equals("") || searchText.equals(" ") || searchText.equals("  ") || searchText.equals("?")) {
            Toast.makeText(this, "Check input", Toast.LENGTH_LONG).show();
        } else if (online) {
            // Spaces and commas are percent-encoded before the text is sent as the "device" extra;
            // for example "LM 741,A" becomes "LM%20741%2CA". Both patterns are plain characters,
            // so the regex form of replaceAll matches them literally.
            searchText = searchText.replaceAll(" ", "%20");
            searchText = searchText.replaceAll(",", "%2C");
            Intent intent = new Intent(ActivityMain.this, StartActivityICDictionary.class);
            intent.putExtra("device", searchText);
            startActivity(intent);
        } else {
            Toast.makeText(this, "Check Internet connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Repeats searchFromButton step for step, so the icon and the button behave the same; a change
     * to one should be made to the other.
     */
    private void searchFromIcon(View v) {
        online = isOnline();
        searchText = searchBar.getText().toString();
        analytics = FirebaseAnalytics.getInstance(getApplicationContext());
        Bundle bundle = new Bundle();
        bundle.putString("IC_DictionarySearch", "IC Dictionary Search");
        analytics.logEvent("IC_Dictionary", bundle);
        if (searchText.equals("") || searchText.equals(" ") || searchText.equals("  ") || searchText.equals("?")) {
            Toast.makeText(this, "Check input", Toast.LENGTH_LONG).show();
        } else if (online) {
            searchText = searchText.replaceAll(" ", "%20");
            searchText = searchText.replaceAll(",", "%2C");
            Intent intent = new Intent(ActivityMain.this, StartActivityICDictionary.class);
            intent.putExtra("device", searchText);
            startActivity(intent);
        } else {
            Toast.makeText(this, "Check Internet connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Creates fresh collections on every call, so calling it again replaces rather than appends.
     * Groups and their subcategory lists are paired purely by position in the puts below:
     * groups.get(0) is "Arduino" and gets the arduino list. Inserting or moving a group name
     * shifts every later pairing.
     */
    private void populateCategories() {
        groups = new ArrayList<>();
        childrenByGroup = new HashMap<>();
        // Adding parent data
        groups.add("Arduino");
        groups.add("Sensors & Modules");
        groups.add("Analog IC");
        groups.add("Books");
        groups.add("CMOS 4000 series");
        groups.add("Data Converters");
        groups.add("Memory ICs");
        groups.add("Microprocessor ICs");
        groups.add("Operational Amplifiers");
        groups.add("Optoelectronics");
        groups.add("Transistors");
        groups.add("TTL 74 series");
        groups.add("RC Plane & Drone");
        groups.add("Mini Computer");
        groups.add("Port & Connector");
        groups.add("Others");

        // Adding child data
        List<String> arduino = new ArrayList<>();
        arduino.add("Arduino Board");

        List<String> seansorsAndModules = new ArrayList<>();
        seansorsAndModules.add("Modules");
        seansorsAndModules.add("Sensors");

        List<String> analogIc = new ArrayList<>();
        analogIc.add("68000 Family");
        analogIc.add("8051 Family");
        analogIc.add("A/D Converters");
        analogIc.add("Amplifiers");
        analogIc.add("ARM");
        analogIc.add("Bipolar");
        analogIc.add("Comparators");
        analogIc.add("Display Drivers");
        analogIc.add("Dual");
        analogIc.add("EEPROM");
        analogIc.add("Filters");
        analogIc.add("Gates & Inverters");
        analogIc.add("Mescellaneous");
        analogIc.add("Multiplexers");
        analogIc.add("Quad");
        analogIc.add("Regulator");
        analogIc.add("regulators");
        analogIc.add("SPI Memories");
        analogIc.add("Static Ram");
        analogIc.add("Timers");
        analogIc.add("Voltage References");

        List<String> books = new ArrayList<>();
        books.add("Arduino");
        books.add("PIC Microcontroller");
        books.add("RC Plane & Drone");
        books.add("Raspberry PI");
        books.add("Computer Science");
        books.add("Electrical & Electronics");
        books.add("Physics");
        books.add("Mathematics");
        books.add("Others");

        List<String> cmos = new ArrayList<>();
        cmos.add("Adders");
        cmos.add("Buffers & Drivers");
        cmos.add("Comparators");
        cmos.add("Counters");
        cmos.add("Decoders");
        cmos.add("Encoder");
        cmos.add("Flip-Flops & Latches");
        cmos.add("Frequency Dividers & Timers");
        cmos.add("Gates & Inverters");
        cmos.add("Memory");
        cmos.add("Misc. Logic");
        cmos.add("Multiplexers");
        cmos.add("Multivibrators");

        List<String> dataConverters = new ArrayList<>();
        dataConverters.add("A/D Converters");
        dataConverters.add("D/A Converters");

        List<String> microProcessor = new ArrayList<>();
        microProcessor.add("12C memories");
        microProcessor.add("8051 Family");
        microProcessor.add("Dynamic RAM");
        microProcessor.add("Dynamic RAM 64-K Bit");
        microProcessor.add("Dynamic Random-Access Memories");
        microProcessor.add("EEPROM");
        microProcessor.add("SPI Memories");
        microProcessor.add("Static Ram");
        microProcessor.add("UNI/O Memories");

        List<String> memory = new ArrayList<>();
        memory.add("68000 Family");
        memory.add("8051 Family");
        memory.add("ARM");
        memory.add("AVR Family");
        memory.add("DSPIC33 Family");
        memory.add("HC11 Family");
        memory.add("i86 Family");
        memory.add("PIC10 Family ");
        memory.add("PIC12 Family ");
        memory.add("PIC16 Family");
        memory.add("PIC18 Family");
        memory.add("PIC24 Family");
        memory.add("Z80 ");
        memory.add("Z80 CPU");

        List<String> opAmpl = new ArrayList<>();
        opAmpl.add("Single");
        opAmpl.add("Dual");
        opAmpl.add("Triple");
        opAmpl.add("Quad");

        List<String> optoElectronics = new ArrayList<>();
        optoElectronics.add("Display Drivers");
        optoElectronics.add("LCD Controllers");
        optoElectronics.add("Optocouplers");
        optoElectronics.add("Sensors");

        List<String> transistor = new ArrayList<>();
        transistor.add("BIPOLAR");

        List<String> tFlist = new ArrayList<>();
        tFlist.add("Adders");
        tFlist.add("AVR Family");
        tFlist.add("Buffers & Drivers");
        tFlist.add("Comparators");
        tFlist.add("Counters");
        tFlist.add("Decoders");
        tFlist.add("Encoders");
        tFlist.add("Flip-Flops & Latches");
        tFlist.add("Gates & Inverters");
        tFlist.add("Misc.Logic");
        tFlist.add("Multiplexer");
        tFlist.add("Multivibrator");
        tFlist.add("Registers");

        List<String> rcList = new ArrayList<>();
        rcList.add("Motor");
        rcList.add("Flight Controller");
        rcList.add("Battery");
        rcList.add("ESC");
        rcList.add("Servo Motor");
        rcList.add("FPV & Accessories");
        rcList.add("Radio & Communication");
        rcList.add("Others");

        List<String> microComputerList = new ArrayList<>();
        microComputerList.add("Raspberry PI");
        microComputerList.add("Banana PI");
        microComputerList.add("Orange PI");
        microComputerList.add("Beagleboard");
        microComputerList.add("Others");

        List<String> portConnectorList = new ArrayList<>();
        portConnectorList.add("Port & Connector");

        List<String> othersList = new ArrayList<>();
        othersList.add("Others");

        // Keys are the group strings themselves, so two groups with the same name would share one
        // entry; the sixteen names here are distinct.
        childrenByGroup.put(groups.get(0), arduino);
        childrenByGroup.put(groups.get(1), seansorsAndModules);
        childrenByGroup.put(groups.get(2), analogIc);
        childrenByGroup.put(groups.get(3), books);
        childrenByGroup.put(groups.get(4), cmos);
        childrenByGroup.put(groups.get(5), dataConverters);
        childrenByGroup.put(groups.get(6), microProcessor);
        childrenByGroup.put(groups.get(7), memory);
        childrenByGroup.put(groups.get(8), opAmpl);
        childrenByGroup.put(groups.get(9), optoElectronics);
        childrenByGroup.put(groups.get(10), transistor);
        childrenByGroup.put(groups.get(11), tFlist);
        childrenByGroup.put(groups.get(12), rcList);
        childrenByGroup.put(groups.get(13), microComputerList);
        childrenByGroup.put(groups.get(14), portConnectorList);
        childrenByGroup.put(groups.get(15), othersList);
    }

    /**
     * Returns true as soon as any reported network is in the CONNECTED state. It returns false
     * when the connectivity service is unavailable, when it reports no networks, or when none is
     * connected.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            if (netInfo != null) {
                for (NetworkInfo ni : netInfo) {
                    if ((ni.getState() == NetworkInfo.State.CONNECTED))
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Runtime permission checks apply only from API 23 (M) onward; below that the method does
     * nothing. Nothing happens when both read and write are already granted. If either is missing,
     * a rationale dialog is shown whenever the system says one is due for either permission, and
     * its OK button then requests both. Otherwise the request is made directly.
     */
    protected void checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int storagePermission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (storagePermission != PackageManager.PERMISSION_GRANTED ||
                    readStoragePermission != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.MyTheme);
                    alertDialog.setMessage(
                            "User needs to give us storage read and write permission . It is necessary for showing and saving data")
                            .setTitle("Permission required")
                            .setIcon(android.R.drawable.ic_dialog_info);
                    alertDialog.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    requestStoragePermission();
                                }
                            });
                    Dialog dialog = alertDialog.create();
                    dialog.show();
                } else {
                    requestStoragePermission();
                }
            }
        }
    }

    /**
     * Requests write and read together under code 112; onRequestPermissionsResult only reacts to
     * that same code, so the two numbers must stay equal.
     */
    protected void requestStoragePermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                112);
    }

    // If permission accepted, show a toast, and if not then a dialog box appears for permission again
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Results for any other request code are ignored.
        if (requestCode == 112) {
            // Only the first result is examined, which is the write permission because it comes
            // first in the requested array. An empty result array, as when the request is
            // interrupted, falls into the warning branch.
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission has been grated by user", Toast.LENGTH_SHORT).show();
            } else {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setMessage(
                        "Some data may not be shown properly without this permission.We are requesting you to allow this.").setTitle(
                        "Warning")
                        .setIcon(android.R.drawable.ic_dialog_alert);
                alertDialog.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // OK asks again, so a user who keeps declining can cycle between
                                // the system prompt and this dialog.
                                requestStoragePermission();
                            }
                        });

                alertDialog.setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Toast.makeText(ActivityMain.this,
                                        "You can add this permission anytime from settings later.",
                                        Toast.LENGTH_LONG).show();
                            }
                        });
                Dialog dialog = alertDialog.create();
                dialog.show();
                // Set after show(); from then on the dialog cannot be dismissed by back or an
                // outside tap, so one of the two buttons must be chosen.
                dialog.setCancelable(false);
            }
        }
    }

    /**
     * populateCategories() must run before the adapter is built, because the adapter receives the
     * groups and childrenByGroup collections.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_icd);
        expandableList =  findViewById(R.id.lvExp);
        Toolbar toolbar = findViewById(R.id.toolbar);
        getIntent();
        toolbar.setNavigationIcon(R.drawable.icon_back);
        toolbar.setTitle("IC Dictionary");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        populateCategories();

        searchBar =  findViewById(R.id.search_bar);
        searchButton =  findViewById(R.id.searchBtn);
        searchIcon =  findViewById(R.id.searchIconIV);
        // The button starts hidden; the text watcher below shows the button and the icon once the
        // bar holds non-blank text.
        searchButton.setVisibility(View.GONE);

        searchButton.setOnClickListener(view -> searchFromButton(view));

        searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed text decides visibility, so whitespace-only input hides both controls.
                if (searchBar.getText().toString().trim().equals("")) {
                    searchIcon.setVisibility(View.GONE);
                    searchButton.setVisibility(View.GONE);
                } else {
                    searchIcon.setVisibility(View.VISIBLE);
                    searchButton.setVisibility(View.VISIBLE);
                    // searchLayout is never bound in this activity
                    if (searchLayout != null) {
                        searchLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        searchIcon.setOnClickListener(view -> searchFromIcon(view));

        // The adapter gets the same collections this activity keeps, and the child click listener
        // below looks up names in them by position.
        adapter = new ExpandableDictionaryAdapter (this, groups, childrenByGroup);
        expandableList.setAdapter(adapter);
        expandableList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {
                // Connectivity is checked again on every tap, so the cached flag from an earlier
                // search has no effect here.
                online = isOnline();
                if (online) {
                    String category = groups.get(groupPosition);
                    String categoryTitle = "> " + category;
                    // The subcategory is found by the group's name, then by the child position
                    // within that group's list.
                    String subCategory = childrenByGroup.get(groups.get(groupPosition))
                            .get(childPosition);
                    Intent intent = new Intent(getApplicationContext(), StartActivityICD.class);
                    intent.putExtra("cat", category);
                    intent.putExtra("subCat", subCategory);
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "Check Internet connection", Toast.LENGTH_LONG).show();
                }
                // Returning false reports the click as not consumed, so the list's default child
                // click handling still runs after the new activity has been started.
                return false;
            }
        });

        // Runs last, once the list and search controls are set up, so any permission dialog
        // appears over a ready screen.
        checkStoragePermission();
    }
}
