/*
 * Shows the dictionary's start screen: a free-text part search plus an expandable list of fixed
 * categories, each with its own subcategory names. A search tap logs a Firebase Analytics event,
 * checks the input and connectivity, percent-encodes spaces and commas, and opens
 * StartActivityICDictionary with the text. A subcategory tap opens StartActivityICD with the
 * category and subcategory names. onViewCreated builds the list data before the adapter, wires the
 * listeners, starts a Remote Config fetch and finally checks storage permission. Permission
 * requests use code 112 so that onRequestPermissionsResult can pick out its own result.
 */
package com.galtaDex.crux.galtaDexFree.ICDictionary;

import android.Manifest;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.galtaDex.crux.galtaDexFree.ICDictionary.MuPdf.StartActivityICDictionary;
import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IcSearchFragment extends Fragment {
    EditText searchBar;
    Button searchButton;
    boolean initialized = false;
    /**
     * Holds the raw text on each search tap and is then overwritten with its encoded form before
     * being sent.
     */
    private String searchText;
    /**
     * Refreshed from isNetworkAvailable() at the start of each search or subcategory tap, so it
     * reflects connectivity at tap time only.
     */
    boolean isConnected = false;
    private FirebaseAnalytics analytics;
    ImageView searchIcon;
    ExpandableListView categoryList;
    ExpandableDictionaryAdapter categoryAdapter;

    /**
     * Group labels in display order; each label is also the key into subCategoryMap, so the two
     * must stay in step.
     */
    List<String> categories;
    HashMap<String, List<String>> subCategoryMap;
    private static String logTag = "PermissionDemo";
    private BannerAdManager bannerAd;

    /**
     * Set up by setupRemoteConfig; remoteDefaults holds the fallback values it registers.
     */
    FirebaseRemoteConfig remoteConfig;
    HashMap<String, Object> remoteDefaults;

    /**
     * OK on the denial warning asks for the permissions again, which returns to
     * onRequestPermissionsResult; repeated denials bring the warning back each time.
     */
    private void onPermissionRationaleOk(DialogInterface dialog, int which) {
        requestStoragePermission();
    }

    /**
     * Cancel on the denial warning only shows a toast, and nothing asks for the permissions again
     * until checkStoragePermission next runs.
     */
    private void onPermissionRationaleCancel(DialogInterface dialog, int which) {
        Toast.makeText(getActivity(), "You can add this permission anytime from settings later.", Toast.LENGTH_LONG).show();
    }

    /**
     * Click handler for the search icon: it reads the bar, logs analytics, validates, and either
     * starts the search screen or shows a toast.
     */
    private void onSearchClick(View view) {
        isConnected = isNetworkAvailable();
        searchText = searchBar.getText().toString();
        // for firebase analytic
        analytics = FirebaseAnalytics.getInstance(getContext());
        Bundle icSearchBundle = new Bundle();
        icSearchBundle.putString("IC_DictionarySearch", "IC Dictionary Search");
        // The event is logged before validation, so taps with rejected input or no connection are
        // counted too.
        analytics.logEvent("IC_Dictionary", icSearchBundle);

        // Only these four exact strings are rejected; for example three spaces or "??" pass and
        // are sent on.
        if (searchText.equals("") || searchText.equals(" ")
                || searchText.equals("  ") || searchText.equals("?")) {
            Toast.makeText(getContext(),
                    "Check input", Toast.LENGTH_LONG).show();
        } else {
            if (isConnected) {
                // Spaces and commas are percent-encoded before the text goes out; for example "LM
                // 741,A" becomes "LM%20741%2CA". No other characters are encoded.
                searchText = searchText.replaceAll(" ", "%20");
                searchText = searchText
                        .replaceAll(",", "%2C");
                Intent intent = new Intent(getActivity(), StartActivityICDictionary.class);
                // The next screen reads the encoded search text from the "device" extra.
                intent.putExtra("device", searchText);
                startActivity(intent);

            } else {
                Toast.makeText(getActivity(),
                        "Check Internet connection",
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Child-click handler: the group position selects the category label, and that label selects
     * the subcategory list in which the child position is looked up.
     */
    private boolean onCategoryChildClick(ExpandableListView parent,
                                         View v,
                                         int groupPosition,
                                         int childPosition,
                                         long id) {

        isConnected = isNetworkAvailable();
        if (isConnected) {
            String category = categories.get(groupPosition);

            // Example: group 2, child 0 gives category "Analog IC" and subcategory "68000 Family".
            // A group label with no map entry would make get() return null here.
            String subCategory = subCategoryMap
                    .get(categories.get(groupPosition))
                    .get(childPosition);

            // Both names are passed exactly as stored, including case and any trailing spaces,
            // since StartActivityICD sends them to the server as the query.
            Intent intent = new Intent(getContext(), StartActivityICD.class);
            intent.putExtra("cat", category);
            intent.putExtra("subCat", subCategory);
            startActivity(intent);

        } else {
            Toast.makeText(getContext(),
                    "Check Internet connection", Toast.LENGTH_LONG).show();
        }
        // Returning false tells ExpandableListView the click was not consumed, whether or not a
        // screen was opened.
        return false;
    }

    /**
     * Completion callback of fetchAndActivate; the value is read only when the fetch succeeded,
     * and before any fetch it falls back to the default 0 set in setupRemoteConfig.
     */
    private void applyRemoteConfig(@NonNull Task<Boolean> task) {
        if (task.isSuccessful()) {
            long customAdPref = remoteConfig.getLong("jlcpcb_robo_course_free_ad");
        }
    }

    /**
     * Rebuilds both structures from scratch on every call, so recreating the view does not
     * duplicate entries.
     */
    private void populateCategories() {
        // Category order here is the order shown in the list and the index used by the put calls
        // at the end of this method.
        categories = new ArrayList<>();
        subCategoryMap = new HashMap<>();
        categories.add("Arduino");
        categories.add("Sensors & Modules");
        categories.add("Analog IC");
        categories.add("Books");
        categories.add("CMOS 4000 series");
        categories.add("Data Converters");
        categories.add("Memory ICs");
        categories.add("Microprocessor ICs");
        categories.add("Operational Amplifiers");
        categories.add("Optoelectronics");
        categories.add("Transistors");
        categories.add("TTL 74 series");
        categories.add("RC Plane & Drone");
        categories.add("Mini Computer");
        categories.add("Port & Connector");
        categories.add("Others");

        // One child list per category; a child's position in its list is the childPosition the
        // click handler receives.
        List<String> arduinoBoardList = new ArrayList<>();
        arduinoBoardList.add("Arduino Board");

        List<String> sensorModuleList = new ArrayList<>();
        sensorModuleList.add("Modules");
        sensorModuleList.add("Sensors");

        List<String> analogIcList = new ArrayList<>();
        analogIcList.add("68000 Family");
        analogIcList.add("8051 Family");
        analogIcList.add("A/D Converters");
        analogIcList.add("Amplifiers");
        analogIcList.add("ARM");
        analogIcList.add("Bipolar");
        analogIcList.add("Comparators");
        analogIcList.add("Display Drivers");
        analogIcList.add("Dual");
        analogIcList.add("EEPROM");
        analogIcList.add("Filters");
        analogIcList.add("Gates & Inverters");
        analogIcList.add("Mescellaneous");
        analogIcList.add("Multiplexers");
        analogIcList.add("Quad");
        analogIcList.add("Regulator");
        analogIcList.add("regulators");
        analogIcList.add("SPI Memories");
        analogIcList.add("Static Ram");
        analogIcList.add("Timers");
        analogIcList.add("Voltage References");

        List<String> booksList = new ArrayList<>();
        booksList.add("Arduino");
        booksList.add("PIC Microcontroller");
        booksList.add("RC Plane & Drone");
        booksList.add("Raspberry PI");
        booksList.add("Computer Science");
        booksList.add("Electrical & Electronics");
        booksList.add("Physics");
        booksList.add("Mathematics");
        booksList.add("Others");

        List<String> cmosList = new ArrayList<>();
        cmosList.add("Adders");
        cmosList.add("Buffers & Drivers");
        cmosList.add("Comparators");
        cmosList.add("Counters");
        cmosList.add("Decoders");
        cmosList.add("Encoder");
        cmosList.add("Flip-Flops & Latches");
        cmosList.add("Frequency Dividers & Timers");
        cmosList.add("Gates & Inverters");
        cmosList.add("Memory");
        cmosList.add("Misc. Logic");
        cmosList.add("Multiplexers");
        cmosList.add("Multivibrators");

        List<String> dataConverterList = new ArrayList<>();
        dataConverterList.add("A/D Converters");
        dataConverterList.add("D/A Converters");

        List<String> memoryIcList = new ArrayList<>();
        memoryIcList.add("12C memories");
        memoryIcList.add("8051 Family");
        memoryIcList.add("Dynamic RAM");
        memoryIcList.add("Dynamic RAM 64-K Bit");
        memoryIcList.add("Dynamic Random-Access Memories");
        memoryIcList.add("EEPROM");
        memoryIcList.add("SPI Memories");
        memoryIcList.add("Static Ram");
        memoryIcList.add("UNI/O Memories");

        List<String> microprocessorIcList = new ArrayList<>();
        microprocessorIcList.add("68000 Family");
        microprocessorIcList.add("8051 Family");
        microprocessorIcList.add("ARM");
        microprocessorIcList.add("AVR Family");
        microprocessorIcList.add("DSPIC33 Family");
        microprocessorIcList.add("HC11 Family");
        microprocessorIcList.add("i86 Family");
        microprocessorIcList.add("PIC10 Family ");
        microprocessorIcList.add("PIC12 Family ");
        microprocessorIcList.add("PIC16 Family");
        microprocessorIcList.add("PIC18 Family");
        microprocessorIcList.add("PIC24 Family");
        microprocessorIcList.add("Z80 ");
        microprocessorIcList.add("Z80 CPU");

        List<String> operationalAmplifierList = new ArrayList<>();
        operationalAmplifierList.add("Single");
        operationalAmplifierList.add("Dual");
        operationalAmplifierList.add("Triple");
        operationalAmplifierList.add("Quad");

        List<String> optoElectronicList = new ArrayList<>();
        optoElectronicList.add("Display Drivers");
        optoElectronicList.add("LCD Controllers");
        optoElectronicList.add("Optocouplers");
        optoElectronicList.add("Sensors");

        List<String> transistorList = new ArrayList<>();
        transistorList.add("BIPOLAR");

        List<String> ttlList = new ArrayList<>();
        ttlList.add("Adders");
        ttlList.add("AVR Family");
        ttlList.add("Buffers & Drivers");
        ttlList.add("Comparators");
        ttlList.add("Counters");
        ttlList.add("Decoders");
        ttlList.add("Encoders");
        ttlList.add("Flip-Flops & Latches");
        ttlList.add("Gates & Inverters");
        ttlList.add("Misc.Logic");
        ttlList.add("Multiplexer");
        ttlList.add("Multivibrator");
        ttlList.add("Registers");

        List<String> rcPlaneList = new ArrayList<>();
        rcPlaneList.add("Motor");
        rcPlaneList.add("Flight Controller");
        rcPlaneList.add("Battery");
        rcPlaneList.add("ESC");
        rcPlaneList.add("Servo Motor");
        rcPlaneList.add("FPV & Accessories");
        rcPlaneList.add("Radio & Communication");
        rcPlaneList.add("Others");

        List<String> miniComputerList = new ArrayList<>();
        miniComputerList.add("Raspberry PI");
        miniComputerList.add("Banana PI");
        miniComputerList.add("Orange PI");
        miniComputerList.add("Beagleboard");
        miniComputerList.add("Others");

        List<String> portList = new ArrayList<>();
        portList.add("Port & Connector");

        List<String> other = new ArrayList<>();
        other.add("Others");

        // Categories are linked to their child lists by index, 0 to 15. Inserting a category
        // shifts every later index, so the matching put call must move with it.
        subCategoryMap.put(categories.get(0), arduinoBoardList);
        subCategoryMap.put(categories.get(1), sensorModuleList);
        subCategoryMap.put(categories.get(2), analogIcList);
        subCategoryMap.put(categories.get(3), booksList);
        subCategoryMap.put(categories.get(4), cmosList);
        subCategoryMap.put(categories.get(5), dataConverterList);
        subCategoryMap.put(categories.get(6), memoryIcList);
        subCategoryMap.put(categories.get(7), microprocessorIcList);
        subCategoryMap.put(categories.get(8), operationalAmplifierList);
        subCategoryMap.put(categories.get(9), optoElectronicList);
        subCategoryMap.put(categories.get(10), transistorList);
        subCategoryMap.put(categories.get(11), ttlList);
        subCategoryMap.put(categories.get(12), rcPlaneList);
        subCategoryMap.put(categories.get(13), miniComputerList);
        subCategoryMap.put(categories.get(14), portList);
        subCategoryMap.put(categories.get(15), other);
    }

    /**
     * Configures Remote Config, registers its defaults and starts one fetch; the result is handled
     * asynchronously by applyRemoteConfig.
     */
    private void setupRemoteConfig() {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // A minimum fetch interval of 0 lets every call fetch from the server instead of serving a
        // cached result.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0).build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        remoteDefaults = new HashMap<>();
        // Fallback value for the key, used until a fetched value has been activated.
        remoteDefaults.put("jlcpcb_robo_course_free_ad", 0);
        remoteConfig.setDefaultsAsync(remoteDefaults);

        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(this::applyRemoteConfig);
    }

    /**
     * Returns true as soon as any network reported by ConnectivityManager is in state CONNECTED,
     * otherwise false, including when the service or its list is null. It calls getContext(), so
     * the fragment must be attached.
     */
    public boolean isNetworkAvailable() {
        // for checking internet connection
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
            if (info != null) {
                for (NetworkInfo networkInfo : info) {
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Runtime permissions exist only from API 23, so nothing is done below that. A request is
     * needed if either read or write storage is not granted.
     */
    protected void checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            int write_permission = ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int read_permission = ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE);

            if (write_permission != PackageManager.PERMISSION_GRANTED || read_permission != PackageManager.PERMISSION_GRANTED) {

                // When no rationale is due for either permission, the system dialog is requested
                // at once. Otherwise an explanation dialog comes first, and its OK makes the
                // request.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) && !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                        Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    requestStoragePermission();
                } else {
                    // Uses the app's MyTheme style; this dialog has no negative button.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.MyTheme);
                    builder.setMessage("User needs to give us storage read and write permission . It is necessary for showing and saving data")
                            .setTitle("Permission required").setIcon(android.R.drawable.ic_dialog_info);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            requestStoragePermission();
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.activity_main_icd, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bannerAd != null) {
            bannerAd.destroyAd();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Check for permission result
        if (requestCode == 112) {
            // Check if the first requested permission has been granted
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Only grantResults[0] is checked, which is the write permission in the order used
                // by requestStoragePermission.
                Toast.makeText(getActivity(), "Permission has been grated by user", Toast.LENGTH_SHORT).show();

            } else {
                // Also reached with an empty grantResults array, which the platform delivers when
                // the request is interrupted.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("Some data may not be shown properly without this permission." +
                        "We are requesting you to allow this.").setTitle("Warning").setIcon(android.R.drawable.ic_dialog_alert);
                builder.setPositiveButton("OK", this::onPermissionRationaleOk);
                builder.setNegativeButton("Cancel", this::onPermissionRationaleCancel);
                AlertDialog dialog = builder.create();
                dialog.show();
                // Makes the warning non-cancelable, so back or outside taps do not dismiss it and
                // the user must pick OK or Cancel.
                dialog.setCancelable(false);
            }
        }
    }

    @Override
    public void onResume() {
        // Hides the button on every resume. The text watcher only reacts to edits, so the button
        // returns only after the text changes again; the search icon is not touched here.
        searchButton.setVisibility(View.GONE);
        super.onResume();
    }

    /**
     * Finds the views, builds the list, wires the listeners and checks permission. The views must
     * be found before the listeners that use them are attached.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        categoryList = view.findViewById(R.id.lvExp);

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        // The toolbar in this shared layout is hidden on this screen.
        toolbar.setVisibility(View.GONE);
        // Must run before the adapter is created, since the adapter is built from categories and
        // subCategoryMap.
        populateCategories();
        categoryAdapter = new ExpandableDictionaryAdapter(getActivity(), categories, subCategoryMap);
        categoryList.setAdapter(categoryAdapter);

        searchBar = view.findViewById(R.id.search_bar);
        searchButton = view.findViewById(R.id.searchBtn);
        searchIcon = view.findViewById(R.id.searchIconIV);

        // The button starts hidden and only appears once the text watcher sees non-blank input.
        searchButton.setVisibility(View.GONE);

        setupRemoteConfig();

        searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Input is trimmed here, so text made only of spaces hides both controls.
                if (searchBar.getText().toString().trim().equals("")) {
                    searchIcon.setVisibility(View.GONE);
                    searchButton.setVisibility(View.GONE);
                } else {
                    searchIcon.setVisibility(View.VISIBLE);
                    searchButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Runs the same steps as onSearchClick: log the event, check the input and connectivity,
        // encode, then open the search screen.
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isConnected = isNetworkAvailable();
                searchText = searchBar.getText().toString();
                // for firebase analytic
                analytics = FirebaseAnalytics.getInstance(getContext());
                Bundle icSearchBundle = new Bundle();
                icSearchBundle.putString("IC_DictionarySearch", "IC Dictionary Search");
                analytics.logEvent("IC_Dictionary", icSearchBundle);

                if (searchText.equals("") || searchText.equals(" ")
                        || searchText.equals("  ") || searchText.equals("?")) {
                    Toast.makeText(getContext(),
                            "Check input", Toast.LENGTH_LONG).show();
                } else {
                    if (isConnected) {
                        searchText = searchText.replaceAll(" ", "%20");
                        searchText = searchText
                                .replaceAll(",", "%2C");
                        Intent intent = new Intent(getActivity(), StartActivityICDictionary.class);
                        intent.putExtra("device", searchText);
                        startActivity(intent);

                    } else {
                        Toast.makeText(getActivity(),
                                "Check Internet connection",
                                Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        // The search icon and the button lead to the same search flow.
        searchIcon.setOnClickListener(this::onSearchClick);
        categoryList.setOnChildClickListener(this::onCategoryChildClick);
        // Runs last, so the list and search bar are already set up when a permission dialog
        // appears over them.
        checkStoragePermission();
    }

    /**
     * Uses the fragment's requestPermissions so the result arrives in this fragment's
     * onRequestPermissionsResult; the code 112 must match the check there.
     */
    protected void requestStoragePermission() {
        requestPermissions(
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 112);
    }

}
