/*
 * Decodes the marking printed on a surface-mount resistor into a resistance and shows it. A keypad
 * of digits, marking letters, an underline key, delete, clear and calculate buttons feeds onClick,
 * which appends to inputCode (capped at four characters by digitCount) and mirrors it in the
 * display view. Calculate hands the code to calculateResistance, which picks by length and letter
 * content between plain digit codes, milliohm codes marked by M or an underline, and
 * two-digit-plus-letter codes looked up by calculateLetterCode and printed by showE96Value. Errors
 * are reported through showToast, and banner and interstitial ads are created in onCreate and
 * released in onDestroy.
 */
package com.galtaDex.crux.galtaDexFree.SMDRsistorCalc;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;
import com.galtaDex.crux.galtaDexFree.ads.StubAdController;
import com.galtaDex.crux.galtaDexFree.utils.AppDefaults;

import java.util.HashMap;

/**
 * <code>SMDResistorCalcActivity</code>
 *
 * <p> Class used for calculate SMD Resistor value</p>
 *
 */
public class SMDResistorCalcActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Keypad views, all routed to this activity's onClick; the thirteen letter keys are exactly
     * the marking letters that calculateResistance counts as letters.
     */
    public TextView letterHButton, letterMButton, letterFButton, letterRButton, letterZButton, letterEButton, letterSButton,
                    letterXButton, letterYButton, letterAButton, letterBButton, letterCButton, letterDButton,
                    digit1Button, digit2Button, digit3Button, digit4Button, digit5Button, digit0Button, digit6Button, digit7Button, digit8Button, digit9Button,
                    deleteButton,clearButton, calcButton;

    /**
     * resultTextView receives every decoded value, or is blanked when a code is rejected.
     */
    public TextView underscoreButton, resultTextView;
    /**
     * Echoes the code as it is typed, underlined when the underline key is active.
     */
    private TextView displayTextView;
    /**
     * Code typed so far, at most four characters; the underscore key never adds a character here
     * and is kept only as the underlined flag.
     */
    public String inputCode="";
    /**
     * Set by the underscore key and cleared by any character key, by delete on an underlined code,
     * by clear and by calc on empty input; calculateResistance reads it to treat an all-digit
     * three-character code as milliohms.
     */
    boolean underlined=false;

    /**
     * Number of characters appended, kept equal to inputCode.length() by every append, delete and
     * reset so the four-character limit and the delete guard agree.
     */
    int digitCount=0;
    /**
     * Static so the previous message can be cancelled before the next one appears, even across
     * instances of the activity.
     */
    public static Toast toast = null;
    /**
     * Last decoded value in ohms, written by calculateResistance and calculateLetterCode and read
     * by showE96Value.
     */
    public double resistance;
    /**
     * Resistance scaled to the unit chosen for display: ohms, K, M or G.
     */
    double displayValue;


    // UI AdsComponent
    BannerAdManager bannerAd;
    /**
     * Created in onCreate, shown from onBackPressed and destroyed in onDestroy.
     */
    StubAdController interstitialAd;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, otherwise every lookup
        // returns null and the listener wiring fails.
        setContentView(R.layout.activity_smdresistor_calc);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

      // Banner container
        LinearLayout bannerContainer = findViewById(R.id.banner_container);

        // Set Banner Ads
        bannerAd = new BannerAdManager(getApplicationContext(), bannerContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        // The banner is built with the application context and loaded as soon as the screen is
        // created.
        bannerAd.loadAd();

        // Set InterstitialAd Ads
        interstitialAd = new StubAdController(this, getString(R.string.fb_interstitial_ad));

        // Toolbar

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar navigation icon closes the screen through finish(), which does not pass
        // through onBackPressed, so it never triggers the interstitial.
        toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));

        // Apps button
        digit1Button = findViewById(R.id.button1);
        digit2Button = findViewById(R.id.button2);
        digit3Button = findViewById(R.id.button3);
        digit4Button = findViewById(R.id.button4);
        digit5Button = findViewById(R.id.button5);
        digit6Button = findViewById(R.id.button6);
        digit7Button = findViewById(R.id.button7);
        digit8Button = findViewById(R.id.button8);
        digit9Button = findViewById(R.id.button9);
        digit0Button = findViewById(R.id.button0);
        letterAButton = findViewById(R.id.buttonA);
        letterBButton = findViewById(R.id.buttonB);
        letterCButton = findViewById(R.id.buttonC);
        letterDButton = findViewById(R.id.buttonD);
        letterEButton = findViewById(R.id.buttonE);
        letterFButton = findViewById(R.id.buttonF);
        letterHButton = findViewById(R.id.buttonH);
        letterMButton = findViewById(R.id.buttonM);
        letterRButton = findViewById(R.id.buttonR);
        letterSButton = findViewById(R.id.buttonS);
        letterXButton = findViewById(R.id.buttonX);
        letterYButton = findViewById(R.id.buttonY);
        letterZButton = findViewById(R.id.buttonZ);
        underscoreButton = findViewById(R.id.buttonUnderscore);
        deleteButton = findViewById(R.id.buttonDel);
        calcButton = findViewById(R.id.buttonCalc);
        clearButton = findViewById(R.id.buttonClear);

        // Two outputs: dispTextView echoes the typed code and resultTextView shows the decoded
        // value.
        resultTextView = findViewById(R.id.resultTextView);
        displayTextView = findViewById(R.id.dispTextView);



        // Set button onClickListener

        digit1Button.setOnClickListener(this);
        // Every key, including delete, calc and clear, uses this activity as its click handler, so
        // all input flows through the single switch in onClick.
        digit2Button.setOnClickListener(this);
        digit3Button.setOnClickListener(this);
        digit4Button.setOnClickListener(this);
        digit5Button.setOnClickListener(this);
        digit6Button.setOnClickListener(this);
        digit7Button.setOnClickListener(this);
        digit8Button.setOnClickListener(this);
        digit9Button.setOnClickListener(this);
        digit0Button.setOnClickListener(this);
        letterAButton.setOnClickListener(this);
        letterBButton.setOnClickListener(this);
        letterCButton.setOnClickListener(this);
        letterDButton.setOnClickListener(this);
        letterEButton.setOnClickListener(this);
        letterFButton.setOnClickListener(this);
        letterHButton.setOnClickListener(this);
        letterMButton.setOnClickListener(this);
        letterRButton.setOnClickListener(this);
        letterSButton.setOnClickListener(this);
        letterXButton.setOnClickListener(this);
        letterYButton.setOnClickListener(this);
        letterZButton.setOnClickListener(this);
        underscoreButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        // Long press wipes the whole code at once; unlike Clear it leaves the previous result text
        // and the underline flag as they are. Returning true consumes the event so a normal click
        // is not also delivered.
        deleteButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                inputCode="";
                displayTextView.setText(inputCode);
                digitCount=0;
                return true;
            }
        });
        calcButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
    }


    // Event onClick listener

    @Override
    public void onClick(View view) {
        switch (view.getId()){

          // Digit 1
            case R.id.button1:
                // Each character key appends only while fewer than four characters are present;
                // e.g. after "4721" a fifth press is ignored, though it still drops the underline
                // flag.
                if (digitCount<4){
                    inputCode += "1";
                    updateDisplay();
                    digitCount++;
                }

                // Typing after the underscore cancels the underline, so marking a code as
                // milliohms has to be the last step before calculating.
                underlined=false;
                break;

            case R.id.button2:
                if (digitCount<4) {
                    inputCode += "2";
                    updateDisplay();
                    digitCount++;
                }
                underlined=false;
                break;


            case R.id.button3:
                if (digitCount<4) {
                    inputCode += "3";
                    updateDisplay();
                    digitCount++;
                }
                underlined=false;
                break;

            case R.id.button4:
                if (digitCount<4) {
                    inputCode += "4";
                    updateDisplay();
                    digitCount++;
                }
                underlined=false;
                break;
            case R.id.button5:
                if (digitCount<4) {
                    inputCode += "5";
                    updateDisplay();

                    digitCount++;
                }
                underlined=false;
                break;
            case R.id.button6:
                if (digitCount<4) {
                    inputCode += "6";
                    updateDisplay();
                    digitCount++;
                }
                underlined=false;
                break;
            case R.id.button7:
                if (digitCount<4) {
                    inputCode += "7";
                    updateDisplay();
                    digitCount++;
                }
                underlined=false;
                break;
            case R.id.button8:
                if (digitCount<4) {
                    inputCode += "8";
                    updateDisplay();
                    digitCount++;
                }
                underlined=false;
                break;
            case R.id.button9:
                if (digitCount<4) {
                    inputCode += "9";
                    updateDisplay();
                    digitCount++;
                }
                underlined=false;
                break;
            case R.id.button0:
                if (digitCount<4) {
                    inputCode += "0";
                    updateDisplay();

                    digitCount++;
                }
                underlined = false;
                break;
            // Letter keys follow the same four-character rule; which letter positions are valid is
            // decided only at calculation time.
            case R.id.buttonA:
                if (digitCount<4) {
                    inputCode += "A";
                    updateDisplay();
                    digitCount++;
                }
                underlined=false;
                break;
            case R.id.buttonB:
                if (digitCount<4) {
                    inputCode += "B";
                    updateDisplay();
                    digitCount++;
                }
                underlined=false;
                break;
            case R.id.buttonC:
                if (digitCount<4) {
                    inputCode += "C";
                    updateDisplay();
                    digitCount++;
                }
                underlined=false;
                break;
            case R.id.buttonD:
                if (digitCount<4) {
                    inputCode += "D";
                    updateDisplay();
                    digitCount++;
                }
                underlined=false;
                break;
            case R.id.buttonE:
                if (digitCount<4) {
                    inputCode += "E";
                    updateDisplay();
                    digitCount++;
                }
                underlined=false;
                break;
            case R.id.buttonF:
                if (digitCount<4) {
                    inputCode += "F";
                    updateDisplay();
                    digitCount++;
                }
                underlined=false;
                break;
            case R.id.buttonH:
                if (digitCount<4) {
                    inputCode += "H";
                    updateDisplay();
                    digitCount++;
                }
                underlined=false;
                break;
            case R.id.buttonM:
                if (digitCount<4) {
                    inputCode += "M";
                    updateDisplay();
                    digitCount++;
                }
                underlined=false;
                break;
            case R.id.buttonR:
                if (digitCount<4) {
                    inputCode += "R";
                    updateDisplay();
                    digitCount++;
                }
                underlined=false;
                break;
            case R.id.buttonS:
                if (digitCount<4) {
                    inputCode += "S";
                    updateDisplay();
                    digitCount++;
                }
                underlined=false;
                break;
            case R.id.buttonX:
                if (digitCount<4) {
                    inputCode += "X";
                    updateDisplay();
                    digitCount++;
                }
                underlined=false;
                break;
            case R.id.buttonY:
                if (digitCount<4) {
                    inputCode += "Y";
                    updateDisplay();
                    digitCount++;
                }
                underlined=false;
                break;
            case R.id.buttonZ:
                if (digitCount<4) {
                    inputCode += "Z";
                    updateDisplay();
                    digitCount++;
                }
                underlined=false;
                break;
            case R.id.buttonDel:

                // Nothing to remove when the code is empty. On an underlined code the first press
                // only takes the underline away, rebuilding the display without an UnderlineSpan
                // and keeping every character; a second press then removes the last character.
                if (digitCount>0){
                    if (underlined){
                        styledDisplay = new SpannableString(inputCode);
                        styledDisplay.setSpan(inputCode,0, inputCode.length(),0);
                        displayTextView.setText(styledDisplay);
                        underlined=false;
                    }else {
                        // Drop the last character and keep digitCount in step with the shortened
                        // string.
                        inputCode = inputCode.substring(0, inputCode.length() - 1);
                        displayTextView.setText(inputCode);
                        digitCount -= 1;
                    }
                }

                break;
            // A non-empty code is decoded and the switch exits here; an empty one falls into the
            // Clear case below, so Calc on an empty display also blanks the result.
            case R.id.buttonCalc:
                if (!inputCode.isEmpty()){
                    calculateResistance();
                    break;
                }
                // Empty input falls through to clear
            case R.id.buttonClear:
                // Clear resets the code, both text views, the counter and the underline flag
                // together.
                inputCode="";
                resultTextView.setText("");
                displayTextView.setText(inputCode);

                digitCount=0;
                underlined=false;
                break;

            case R.id.buttonUnderscore:
                // A four-character code cannot be underlined; for any shorter code, even an empty
                // one, the whole display is underlined and the flag is set.
                if (inputCode.length()==4){
                    showToast("Underline with 4 digits is not allowed");
                }else {
                    styledDisplay = new SpannableString(inputCode);
                    styledDisplay.setSpan(new UnderlineSpan(), 0, inputCode.length(), 0);
                    displayTextView.setText(styledDisplay);
                    underlined = true;
                }
                break;
        }



    }

    // first condition is code contain only 0
    public void calculateResistance() {

        // Branches by length: a lone 0 is zero ohms and shows "0.0 Ω"; any other code shorter than
        // three characters is rejected with a toast; three and four characters are decoded below.
        // Longer codes cannot arrive because onClick caps the input at four.
        if (inputCode.length() == 1 && inputCode.charAt(0) == '0') {
            resistance = 0;
            resultTextView.setText(String.valueOf(resistance) + " "+"\u2126");

        } else if (inputCode.length() < 3) {
            resultTextView.setText("");
            showToast("Code must be 3 or 4 digits !!!");

        } else if (inputCode.length() == 3) {

            // Counts how many of the thirteen marking letters appear; digits are the only other
            // characters the keypad can produce, so count == 0 means an all-digit code.
            int count = 0;
            for (int i = 0; i < 3; i++) {
                if (inputCode.charAt(i) == 'A' || inputCode.charAt(i) == 'B' || inputCode.charAt(i) == 'C' ||
                        inputCode.charAt(i) == 'D' || inputCode.charAt(i) == 'E' || inputCode.charAt(i) == 'F' ||
                        inputCode.charAt(i) == 'H' || inputCode.charAt(i) == 'M' || inputCode.charAt(i) == 'R' ||
                        inputCode.charAt(i) == 'S' || inputCode.charAt(i) == 'X' || inputCode.charAt(i) == 'Y' || inputCode.charAt(i) == 'Z') {

                    count++;
                }

            }

            // Checking for underlined where not letter
            // it means display result in milliohms
            if(count==0 && underlined){
                // An underlined all-digit code is shown as its digits in milliohms, e.g. "470"
                // underlined gives "470 mΩ".
                resultTextView.setText(inputCode+" "+"m\u2126");

                // Checking for underlined as well letter
            }else if (count>0&&underlined){
                // The underline marks milliohms only for plain digits, so it is rejected when any
                // letter is present.
                resultTextView.setText("");
                showToast("Underline with letter is invalid code");

                // for resistors with exactly 1 letters(No M), For letter at last position //
            } else if (count == 1 && (inputCode.charAt(2) == 'A' || inputCode.charAt(2)=='B' || inputCode.charAt(2)=='C' ||
                    inputCode.charAt(2)=='D' || inputCode.charAt(2)=='E' || inputCode.charAt(2)=='F' ||inputCode.charAt(2)=='H'||
                    inputCode.charAt(2)=='R' || inputCode.charAt(2)=='S' || inputCode.charAt(2)=='X' ||
                    inputCode.charAt(2)=='Y' || inputCode.charAt(2)=='Z')) {

                // Exactly one letter, in last place, and not M (this list omits M): the first two
                // characters are an EIA-96 index and the letter a multiplier, e.g. "01C".
                calculateLetterCode();

                // Letter M marks the decimal point of a milliohm value

            }else if (count==1&&(inputCode.charAt(0)=='M'||inputCode.charAt(1)=='M'||inputCode.charAt(2)=='M')) {
                // A single M in any place, including last since the branch above excludes M, is
                // read as a milliohm decimal point, e.g. "4M7".
                formatLetterNotation();

                // For letter at first or middle position //
            }else if (count==1&&(inputCode.charAt(2)!='A'||inputCode.charAt(2)!='B'||inputCode.charAt(2)!='C'||
                        inputCode.charAt(2)!='D'||inputCode.charAt(2)!='E'||inputCode.charAt(2)!='F'||inputCode.charAt(2)!='H'||
                    inputCode.charAt(2)!='M'||inputCode.charAt(2)!='R'||inputCode.charAt(2)!='S'||inputCode.charAt(2)!='X'||
                    inputCode.charAt(2)!='Y'||inputCode.charAt(2)!='Z')){

                    resultTextView.setText("");
                    showToast("letter must be at last position");

                }else if (count>1) {
                    // Two or more letters in a three-character code are rejected.
                    resultTextView.setText("");
                    showToast("More than 1 letter is not allowed");

                }else {
                    // Only all-digit, non-underlined three-character codes reach here, so each
                    // parseInt sees a single digit. Value is the first two digits times 10 to the
                    // power of the third, e.g. "472" gives 47 × 100 = 4700 Ω.
                    int digi1 = Integer.parseInt(inputCode.substring(0, 1));

                    int digi2 = Integer.parseInt(inputCode.substring(1, 2));

                    // Math.pow returns a double; the int cast is exact for exponents 0 to 9, since
                    // 10^9 still fits in an int.
                    double multiplier = (int) Math.pow(10, Integer.parseInt(inputCode.substring(2, 3)));
                    resistance = ((digi1 * 10) + digi2) * multiplier;

                    // Scaled for display: 4700 Ω becomes 4.7 and shows "4.7 KΩ". A million ohms or
                    // more is shown in M, or in G once the megaohm figure passes 1000, e.g. "999"
                    // gives 99 × 10^9 Ω, 99000 M, then "99.0 GΩ".
                    if (resistance >= 1000 && resistance<1_000_000) {
                        displayValue = resistance / 1000;
                        resultTextView.setText(String.valueOf(displayValue) + " "+"K"+"\u2126");
                    } else if (resistance >= 1_000_000){
                        displayValue=resistance/1_000_000;

                        if (displayValue>1000){

                            resultTextView.setText(String.valueOf(displayValue/1000+ " "+"G"+"\u2126"));

                        }else{

                            resultTextView.setText(String.valueOf(displayValue) + " "+"M"+"\u2126");
                        }

                    } else if (displayValue >= 1_000_000_000) {
                        displayValue = resistance / 1_000_000_000;
                        resultTextView.setText(String.valueOf(displayValue) + " "+"G"+"\u2126");
                    }

                    else{
                        // Below 1000 Ω the value is shown unscaled, e.g. "100" gives 10 × 1 and
                        // shows "10.0 Ω".
                        displayValue = resistance;
                        resultTextView.setText(String.valueOf(displayValue) + " "+	"\u2126");
                    }



            }



    } else if (inputCode.length() == 4) {

            // Same letter count for four-character codes.
            int count = 0;
            for (int i = 0; i < 4; i++) {
                if (inputCode.charAt(i) == 'A' || inputCode.charAt(i) == 'B' || inputCode.charAt(i) == 'C' ||
                        inputCode.charAt(i) == 'C' || inputCode.charAt(i) == 'D' || inputCode.charAt(i) == 'E' || inputCode.charAt(i) == 'F' ||
                        inputCode.charAt(i) == 'H' || inputCode.charAt(i) == 'M' ||inputCode.charAt(i) == 'R' ||
                        inputCode.charAt(i) == 'S' || inputCode.charAt(i) == 'X' || inputCode.charAt(i) == 'Y' || inputCode.charAt(i) == 'Z') {
                    count++;
                }
            }

            // In a four-character code the only letter allowed is a single M, read as a milliohm
            // decimal point, e.g. "10M0" shows "10.0 mΩ".
            if (count == 1 && (inputCode.charAt(0) == 'M' || inputCode.charAt(1) == 'M' || inputCode.charAt(2) == 'M'|| inputCode.charAt(3) == 'M')) {

                formatLetterNotation();

            } else if (count>=1){
                // Any other letter, or more than one letter, makes a four-character code invalid.
                resultTextView.setText("");
                showToast("Invalid SMD Code !!!");

            }else {

                // Three significant digits times 10 to the power of the fourth digit, e.g. "1002"
                // gives 100 × 100 = 10000 Ω, shown as "10.0 KΩ".
                int digi1 = Integer.parseInt(inputCode.substring(0, 1));
                int digi2 = Integer.parseInt(inputCode.substring(1, 2));
                int digi3 = Integer.parseInt(inputCode.substring(2, 3));
                double multiplier = (int) Math.pow(10, Integer.parseInt(inputCode.substring(3, 4)));

                resistance = ((digi1 * 100) + (digi2 * 10) + digi3) * multiplier;
                if (resistance >= 1000 && resistance<1_000_000) {
                    displayValue = resistance / 1000;
                    resultTextView.setText(String.valueOf(displayValue) + " "+"K"+"\u2126");
                } else if (resistance >= 1_000_000){
                    displayValue=resistance/1_000_000;

                        // Same G threshold as the three-character case, e.g. "9999" gives 999 ×
                        // 10^9 Ω, 999000 M, shown as "999.0 GΩ".
                        if (displayValue>1000){

                            resultTextView.setText(String.valueOf(displayValue/1000+ " "+"G"+"\u2126"));

                        }else{

                            resultTextView.setText(String.valueOf(displayValue) + " "+"M"+"\u2126");
                        }


                }else {
                    displayValue = resistance;
                    resultTextView.setText(String.valueOf(displayValue) + " "+	"\u2126");
                }

            }
        }

            else if (inputCode.length()<3) {
                int digi1 = Integer.parseInt(inputCode.substring(0, 1));
                if (inputCode.length()==1 && digi1==0){
                    resultTextView.setText(String.valueOf(digi1));
                }
        }else {
                resultTextView.setText("");
        }

    }



    // EIA-96 code: two-digit index plus a multiplier letter

    public void calculateLetterCode(){

        // The map is rebuilt on every call; its keys are the two-digit indexes "01" to "96", each
        // mapped to a three-digit significant value, so a pair outside that range, such as "00" or
        // "97", is not found.
        HashMap<String, Integer> myMap = new HashMap<String, Integer>();

        myMap.put("01", 100); myMap.put("02", 102);myMap.put("03", 105);myMap.put("04", 107); myMap.put("05", 110);
        myMap.put("06", 113);myMap.put("07", 115); myMap.put("08", 118); myMap.put("09", 121); myMap.put("10", 124);
        myMap.put("11", 127);myMap.put("12", 130); myMap.put("13", 133); myMap.put("14", 137); myMap.put("15", 140);
        myMap.put("16", 143); myMap.put("17", 147); myMap.put("18", 150); myMap.put("19", 154); myMap.put("20", 158);
        myMap.put("21", 162); myMap.put("22", 165); myMap.put("23", 169); myMap.put("24", 174); myMap.put("25", 178);
        myMap.put("26", 182); myMap.put("27", 187); myMap.put("28", 191); myMap.put("29", 196); myMap.put("30", 200);
        myMap.put("31", 205); myMap.put("32", 210); myMap.put("33", 215); myMap.put("34", 221); myMap.put("35", 226);
        myMap.put("36", 232); myMap.put("37", 237); myMap.put("38", 243); myMap.put("39",249); myMap.put("40", 255);
        myMap.put("41", 261); myMap.put("42", 267); myMap.put("43", 274); myMap.put("44", 280); myMap.put("45", 287);
        myMap.put("46", 294); myMap.put("47", 301); myMap.put("48", 309); myMap.put("49", 316); myMap.put("50", 324);
        myMap.put("51", 332); myMap.put("52", 340); myMap.put("53", 348); myMap.put("54", 357); myMap.put("55", 365);
        myMap.put("56", 374); myMap.put("57", 383); myMap.put("58", 392); myMap.put("59", 402); myMap.put("60", 412);
        myMap.put("61", 422); myMap.put("62", 432); myMap.put("63", 442); myMap.put("64", 453); myMap.put("65", 464);
        myMap.put("66", 475); myMap.put("67", 487); myMap.put("68", 499); myMap.put("69", 511); myMap.put("70", 523);
        myMap.put("71", 536); myMap.put("72", 549); myMap.put("73", 562); myMap.put("74", 576); myMap.put("75", 590);
        myMap.put("76", 604); myMap.put("77", 619); myMap.put("78", 634); myMap.put("79", 649); myMap.put("80", 665);
        myMap.put("81", 681); myMap.put("82", 698); myMap.put("83", 715); myMap.put("84", 732); myMap.put("85", 750);
        myMap.put("86", 768); myMap.put("87", 787); myMap.put("88", 806); myMap.put("89", 825); myMap.put("90", 845); myMap.put("91", 866);
        myMap.put("92", 887); myMap.put("93", 909); myMap.put("94", 931); myMap.put("95", 953); myMap.put("96", 976);


        // Letter-last reading: the first two characters are the index and the third is the
        // multiplier letter.
        String myKey = inputCode.substring(0, 2);

        if (myMap.containsKey(myKey)){

            int value =myMap.get(myKey);
            String concat = inputCode.substring(2, 3);

            // Multiplier by letter: A ×1, B or H ×10, C ×100, D ×1000, E ×10^4, F ×10^5, X or S
            // ×0.1, Y or R ×0.01, Z ×0.001. E.g. "01C" gives 100 × 100 = 10000 Ω, shown as "10.0
            // KΩ (E-96 series,1%)". A letter outside these leaves the result text untouched.
            if(concat.equals("A")){
                resistance=value;
                showE96Value();

            }else if (concat.equals("B")||concat.equals("H")){
                resistance = value *10;
                resultTextView.setText(String.valueOf(resistance));
                showE96Value();

            }else if (concat.equals("C")){
                resistance = value *100;
                showE96Value();

            }else if (concat.equals("D")){
                resistance = value *1000;
                showE96Value();

            }else if (concat.equals("E")){
                resistance = value *10000;
                showE96Value();

            }else if (concat.equals("F")){
                resistance = value *100000;
                showE96Value();

            }else if (concat.equals("X")||concat.equals("S")){
                resistance = value *0.1;
                showE96Value();

            }else if (concat.equals("Y")||concat.equals("R")){
                resistance = value *0.01;
                showE96Value();

            }else if (concat.equals("Z")){
                resistance = value *0.001;

                showE96Value();

            }

        } else {

            // When the first two characters are not an index, e.g. "00A", the result is blanked
            // and a toast is shown.
            resultTextView.setText("");
            showToast("Invalid SMD code");
        }

        // Same lookup with the letter in front of the two digits

        String myKey2 = inputCode.substring(1, 3);
        // Letter-first reading. When called from calculateResistance the letter is always third,
        // so this key contains a letter, matches no entry, and the block is skipped, leaving the
        // letter-last result above in place.
        if (myMap.containsKey(myKey2)){

            int value =myMap.get(myKey2);
            String concat = inputCode.substring(0, 1);
            if(concat.equals("A")){
                resistance=value;
                showE96Value();

            }else if (concat.equals("B")||concat.equals("H")){
                resistance = value *10;
                resultTextView.setText(String.valueOf(resistance));
                showE96Value();

            }else if (concat.equals("C")){
                resistance = value *100;
                showE96Value();

            }else if (concat.equals("D")){
                resistance = value *1000;
                showE96Value();

            }else if (concat.equals("E")){
                resistance = value *10000;
                showE96Value();

            }else if (concat.equals("F")){
                resistance = value *100000;
                showE96Value();

            }else if (concat.equals("X")||concat.equals("S")){
                resistance = (value *0.1);
                showE96Value();

            }else if (concat.equals("Y")||concat.equals("R")){
                resistance = value *0.01;
                showE96Value();

            }else if (concat.equals("Z")){
                resistance = value *0.001;
                showE96Value();

            }

        }
    }

    /**
     * Shows the raw code; setting a plain String also drops any underline span on the display.
     */
    public void updateDisplay(){
        displayTextView.setText(inputCode);

    }
    /**
     * Turns an M code into a milliohm string by treating M as the decimal point: a leading M gets
     * a 0 in front ("M47" to "0.47 mΩ"), a trailing M gets ".0" ("47M" to "47.0 mΩ"), and an inner
     * M becomes a dot ("4M7" to "4.7 mΩ"). Callers reach it only when exactly one letter is
     * present and it is M.
     */
    public void formatLetterNotation(){

        if (inputCode.charAt(0)=='M'){
            String clean = inputCode.replace('M','.');
            resultTextView.setText("0"+clean+ " "+"m\u2126");

           }else if (inputCode.charAt(inputCode.length()-1)=='M'){
            resultTextView.setText(inputCode.replace("M", "")+".0"+ " "+"m\u2126");


        }else{
            resultTextView.setText(inputCode.replace('M','.')+ " "+"m\u2126");

        }

    }

    /**
     * Cancels the previous toast before creating the next one, so rapid errors replace each other
     * instead of queueing.
     */
    public void showToast(String text) {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        if (toast == null) {
            toast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT);
            toast.show();
        }
        toast.setGravity(Gravity.CENTER, 0, -60);

    }


    /**
     * Formats resistance with the same K and M steps as the plain digit codes but appends the
     * "(E-96 series,1%)" tag. The largest letter code, "96F", gives 976 × 100000 = 97600000 Ω,
     * shown as "97.6 MΩ (E-96 series,1%)".
     */
    public void showE96Value(){
        if (resistance >= 1000 && resistance<1_000_000) {
            displayValue = resistance / 1000;
            resultTextView.setText(String.valueOf(displayValue) + " "+"K"+"\u2126"+ " "+"(E-96 series,1%)");
        } else if (resistance >= 1_000_000){
            displayValue=resistance/1_000_000;

            if (displayValue>1000){

                resultTextView.setText(String.valueOf(displayValue/1000+ " "+"G"+"\u2126"+ " "+"(E-96 series,1%)"));

            }else{

                resultTextView.setText(String.valueOf(displayValue) + " "+"M"+"\u2126"+ " "+"(E-96 series,1%)");
            }

        }else if (displayValue >= 1_000_000_000) {
            displayValue = resistance / 1_000_000_000;
            resultTextView.setText(String.valueOf(displayValue) + " "+"G"+"\u2126"+ " "+"(E-96 series,1%)");
        }

        else{
            displayValue = resistance;
            resultTextView.setText(String.valueOf(displayValue) + " "+	"\u2126"+ " "+"(E-96 series,1%)");
        }
    }

    private void onNavigationClick(View v) {
           finish();
    }

    @Override
    protected void onDestroy() {
        // Releases both ad objects when the screen is torn down; each is checked for null first.
        super.onDestroy();
        if(bannerAd!=null){
            bannerAd.destroyAd();
        }
        if(interstitialAd!=null){
            interstitialAd.destroyAd();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The interstitial is shown on back only while the shared counter AppDefaults.initialValue
        // is below 4, and each showing raises that counter by one.
        if(AppDefaults.initialValue<4) {
            interstitialAd.showAd();
            AppDefaults.initialValue++;
        }
    }

    /**
     * Holder for the display text rebuilt by the underscore and delete keys in onClick.
     */
    SpannableString styledDisplay;

}
