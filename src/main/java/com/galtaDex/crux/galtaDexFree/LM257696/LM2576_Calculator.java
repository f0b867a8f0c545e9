/*
 * Turns four entered values (input voltage, output voltage, output current in milliamperes and
 * ambient temperature) into a set of design results and passes them, all as strings, to
 * LM2576CalculateResult through Intent extras. onCreate prefills the fields and registers this
 * activity as the listener for the calculate button and the info image. onClick validates and
 * parses the input and rejects out-of-range cases with a dialog. It then searches standardValues
 * for a feedback resistor pair, computes the temperature and heatsink figures, and calls
 * selectInductorCode before getInductorPart, because the part lookup needs the chosen code.
 * Results pass between these steps through instance fields.
 */
package com.galtaDex.crux.galtaDexFree.LM257696;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;
import com.galtaDex.crux.galtaDexFree.utils.InputValidator;

public class LM2576_Calculator extends AppCompatActivity implements View.OnClickListener {
    ImageView infoImage;
    EditText vinField, voutField, ioutField, ambtField;
    Button calculateButton;
    /**
     * Static, so the last parsed Vin is held at class level beyond this activity instance. onClick
     * writes it before any range check is made.
     */
    public static double inputVoltage;
    /**
     * Filled in by onClick. outputCurrent is in amperes after the division by 1000. resistor1 and
     * resistor2 keep the last winning pair and are not reset between calculations.
     */
    public double outputVoltage, outputCurrent, ambientTemp, actualVoltage, resistor1, resistor2;
    BannerAdManager bannerAd;
    /**
     * Holds 48 values covering two decades of the E24 series, from 1 to 91. The search loops in
     * onClick use a fixed bound of 48, so those bounds must change if this table's length does.
     */
    double[] standardValues = {
            1, 1.1, 1.2, 1.3, 1.5,
            1.6, 1.8, 2, 2.2, 2.4,
            2.7, 3, 3.3, 3.6, 3.9,
            4.3, 4.7, 5.1, 5.6, 6.2,
            6.8, 7.5, 8.2, 9.1, 10,
            11, 12, 13, 15, 16,
            18, 20,22, 24,27,
            30, 33, 36,
            39, 43, 47, 51,
            56, 62, 68, 75,
            82, 91
    };

    private void onNavigateUp(View view) {
        finish();
    }
    /**
     * The second argument is the E value computed in onClick, not the input voltage. Each tier
     * compares the current in amperes with a threshold (E + c) / k, written here as (-E - c) /
     * (-k). The first tier whose threshold is at least the current wins, and tiers run from H2200
     * down to L47, so a higher current moves the choice down the list. For example, E 76.92 at 3 A
     * fails every tier through 30.028 (threshold about 2.56) and passes at 19.992 (about 3.81),
     * which gives L100.
     */
    String selectInductorCode(double _outputCurrent, double _inputvoltage) {
        String inducorId = "L47";
        double equation = ((-(_inputvoltage)) - 12.064) / (-472.48);
        if (_outputCurrent <= equation) {
            inducorId = "H2200";
        } else {
            equation = ((-(_inputvoltage)) - 6.4063) / (-318.31);
            if (_outputCurrent <= equation) {
                inducorId = "H1500";
            } else {
                equation = ((-(_inputvoltage)) + 0.4079) / (-206.79);
                if (_outputCurrent <= equation) {
                    inducorId = "H1000";
                } else {
                    equation = ((-(_inputvoltage)) - 0.6493) / (-143.21);
                    if (_outputCurrent <= equation) {
                        // Inside the 680 tier, a current below 0.45 A takes the L code and
                        // anything else takes H. The later tiers split the same way at 0.63, 0.9,
                        // 1.35 and 2.0 A.
                        if (_outputCurrent < 0.45) {
                            inducorId = "L680";
                        } else {
                            inducorId = "H680";
                        }
                    } else {
                        // The tiny added constant leaves this threshold effectively at E / 100.
                        equation = ((-(_inputvoltage)) + 0.0000000000001) / (-100);
                        if (_outputCurrent <= equation) {
                            if (_outputCurrent < 0.63) {
                                inducorId = "L470";
                            } else {
                                inducorId = "H470";
                            }
                        } else {
                            equation = ((-(_inputvoltage)) + 0.00000000000004) / (-66.667);
                            if (_outputCurrent <= equation) {
                                if (_outputCurrent < 0.9) {
                                    inducorId = "L330";
                                } else {
                                    inducorId = "H330";
                                }
                            } else {
                                equation = ((-(_inputvoltage)) - 0.7113) / (-45.255);
                                if (_outputCurrent <= equation) {
                                    if (_outputCurrent < 1.35) {
                                        inducorId = "L220";
                                    } else {
                                        inducorId = "H220";
                                    }
                                } else {
                                    equation = ((-(_inputvoltage)) - 0.0767) / (-30.028);
                                    if (_outputCurrent <= equation) {
                                        if (_outputCurrent < 2.0) {
                                            inducorId = "L150";
                                        } else {
                                            inducorId = "H150";
                                        }
                                    } else {
                                        equation = ((-(_inputvoltage)) + 0.6824) / (-19.992);
                                        if (_outputCurrent <= equation) {
                                            inducorId = "L100";
                                        } else {
                                            equation = ((-(_inputvoltage)) - 0.5812) / (-14.208);
                                            if (_outputCurrent <= equation) {
                                                inducorId = "L68";
                                            } else {
                                                inducorId = "L47";
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every code returned is one letter followed by digits. onClick relies on this when it
        // parses substring(1).
        return inducorId;
    }

    /**
     * Rounds to two decimal places by working in hundredths: 14.7246 becomes 1472.46, rounds to
     * 1472 and is returned as 14.72.
     */
    double roundTo2Decimals(double val) {
        return Math.round(val * 100) / 100.0;
    }

    @Override
    public void onClick(View view) {
        // Only the calculate button and the info image register this listener. Any view other than
        // the button takes the popup branch at the end.
        if (view.getId() == R.id.btnCalculate) {
            // The intent is created first so that the heatsink extras can be added to it before
            // the remaining results.
            Intent intent = new Intent(this, LM2576CalculateResult.class);
            boolean con1 = InputValidator.isValid(voutField.getText().toString());
            boolean con2 = InputValidator.isValid(vinField.getText().toString());
            boolean con3 = InputValidator.isValid(ioutField.getText().toString());
            boolean con4 = InputValidator.isValid(ambtField.getText().toString());
            // All four fields must pass InputValidator before any parsing starts. Otherwise the
            // "Some Field Is Empty" dialog at the end is shown.
            if (con1 && con2
                    && con3 && con4) {
                try {
                    // Fields are parsed in this order. If a later field fails, the earlier ones,
                    // including the static inputVoltage, already hold their new values when the
                    // dialog returns.
                    outputVoltage = Double.parseDouble(voutField.getText().toString().trim());
                    inputVoltage = Double.parseDouble(vinField.getText().toString().trim());
                    outputCurrent = Double.parseDouble(ioutField.getText().toString().trim());
                    ambientTemp = Double.parseDouble(ambtField.getText().toString().trim());
                } catch (NumberFormatException e) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                    dialogBuilder.setTitle("Error");
                    dialogBuilder.setMessage("Some Field Is Invalid");
                    dialogBuilder.setPositiveButton("Ok", null);
                    dialogBuilder.create().show();
                    return;
                }

                // The current field takes milliamperes, and from here on outputCurrent is in
                // amperes: the prefilled 3000 becomes 3.
                outputCurrent /= 1000;
                // At least 2.3 V of headroom is required; the defaults pass because 25 ≥ 22.3. The
                // next check rejects only currents above 3 A, so exactly 3 A is accepted.
                if (inputVoltage < (2.3 + outputVoltage)) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                    dialogBuilder.setTitle("Error");
                    dialogBuilder.setMessage("Vin must be greater than Vout by at least 2.3V");
                    dialogBuilder.setPositiveButton("Ok", null);
                    dialogBuilder.create().show();
                } else if (outputCurrent > 3) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                    dialogBuilder.setTitle("Error");
                    dialogBuilder.setMessage("The device has 3A max current limit");
                    dialogBuilder.setPositiveButton("Ok", null);
                    dialogBuilder.create().show();
                } else {
                    // The seed distance is far larger than any real candidate, so the first pair
                    // tried replaces it: for Vout 20 the seed is 20000, which is 19980 away. With
                    // Vout 0 the seed distance is 0, no pair beats it, and the resistor fields
                    // keep their earlier values.
                    actualVoltage = outputVoltage * 1000;
                    outputVoltage = Math.abs(outputVoltage);
                    // Search all standard resistor pairs for the output voltage closest to the requested one
                    for (int i = 0; i < 48; i++) {
                        for (int j = 0; j < 48; j++) {
                            // i picks R1 and j picks R2 in Vout = 1.23 × (1 + R2/R1); for example,
                            // R1 1.3 and R2 20 give 1.23 × 16.385 ≈ 20.15 V. The strict < keeps
                            // the first pair found when distances tie, and the scan runs with R1
                            // in ascending order.
                            double tempVout = ((standardValues[j] / standardValues[i]) + 1.0) * 1.23;
                            if (Math.abs(outputVoltage - tempVout) < Math.abs(outputVoltage - actualVoltage)) {
                                actualVoltage = tempVout;
                                resistor2 = standardValues[j];
                                resistor1 = (standardValues[i]);
                            }
                        }
                    }
                    // Truncates rather than rounds to two decimals, so 20.1538 is shown as 20.15.
                    actualVoltage = Math.floor(actualVoltage * 100) / 100;
                    // Inductor current with a 15% margin, converted back to milliamperes and
                    // rounded: 3 A gives 3450.
                    double LcurrentCalc = Math.round(1.15 * outputCurrent * 1000);

                    // With the defaults this is (20/25)·3·1.8 + 0.01·25 = 4.32 + 0.25 = 4.57. The
                    // two figures below scale it by 42.6 and 32.4, add the ambient value, and
                    // truncate to about 219.68 and 173.06.
                    double RELcal = ((outputVoltage / inputVoltage) * outputCurrent * 1.8) + (0.01 * inputVoltage);
                    double TO263Calc = Math.floor(((42.6 * RELcal) + ambientTemp) * 100) / 100;
                    double TO220Calc = Math.floor(((32.4 * RELcal) + ambientTemp) * 100) / 100;
                    // Divides the margin of 75 minus ambient by RELcal; the defaults give 50 /
                    // 4.57 ≈ 10.94.
                    double delT=75.0-ambientTemp;
                    double RHScal=delT / RELcal;

                    // A figure below 110 sends "Not needed". Otherwise the extra carries
                    // RHScal·42.6/(42.6 − RHScal), which is 10.94·42.6/31.66 ≈ 14.72 for the
                    // defaults.
                    if (TO263Calc - 110 < 0) {
                        intent.putExtra("to263hs", "Not needed");
                    } else {
                        intent.putExtra("to263hs", String.valueOf(roundTo2Decimals((RHScal*42.6)/(42.6-RHScal))));
                    }

                    // Same rule with 32.4. The defaults give 173.06, so the extra is
                    // 10.94·32.4/21.46 ≈ 16.52.
                    if (TO220Calc - 110 < 0) {
                        intent.putExtra("to220hs", "Not needed");
                    } else {
                        intent.putExtra("to220hs", String.valueOf(roundTo2Decimals((RHScal*32.4)/(32.4-RHScal))));
                    }
                    // With the defaults, (25 − 20)·20/25 = 4, and ×1000/52 gives about 76.92. This
                    // value, not Vin, is what selectInductorCode receives, and at 3 A it returns
                    // L100.
                    double E = (inputVoltage - outputVoltage) * outputVoltage / inputVoltage * 1000 / 52;
                    String _inductor = selectInductorCode(outputCurrent, E);
                    //Cout calculation
                    double Cout = Math.round(13300 * (inputVoltage / (outputVoltage * (Float.parseFloat(_inductor.substring(1))))));
                    // 1.5 times Vout, for example 30 for 20 V; it is sent under CoutVolt.
                    double WorkingVoltage = outputVoltage * 1.5;
                    float Vsizing = Float.parseFloat(_inductor.substring(1));
                // The diode lists are chosen from Vin and the current in amperes. The inductor
                // part list comes from the code chosen above.
                String addresses = getDiodeOptions(outputCurrent,inputVoltage);
                 String address5= getInductorPart(_inductor);
                // address1 carries resistor2 and address2 carries resistor1. They are crossed back
                // below, so rassistor1 holds R1 and rassistor2 holds R2.
                String address1 = String.valueOf(resistor2);
                String address2 = String.valueOf(resistor1);
                String address3 = String.valueOf(inputVoltage);//vin
                String address4 = String.valueOf(outputVoltage);//vout
                String address6 = String.valueOf(LcurrentCalc);//Lcurrent
                  String address7 = String.valueOf(actualVoltage);//ActualVout
                String address8 = String.valueOf(TO263Calc);//To263
                 String address9 = String.valueOf(TO220Calc);//To220
                 String address10 = String.valueOf(Cout);
                 String address11 = String.valueOf(Vsizing);//Inductance
                // Converted back to milliamperes for display: 3.0 becomes 3000.0.
                String address12 = String.valueOf(outputCurrent*1000);
                 String address13= String.valueOf(ambientTemp);//Ambient here
                 String address14= String.valueOf(WorkingVoltage);//cout working voltage here
                // Keys are used exactly as spelled, such as rassistor1 and ActualVoul, so any
                // reader must use the same strings. Every value is a String, including the
                // heatsink extras added earlier.
                intent.putExtra("rassistor1", address2);//R1
                intent.putExtra("rassistor2", address1);//R2
                intent.putExtra("Vin", address3);//VIN
                intent.putExtra("Vout", address4);//VOUT
                intent.putExtra("Lcurrent", address6);//Lcurrent
                intent.putExtra("ActualVoul", address7);//Actual Vout
                intent.putExtra("to263", address8);//TO263
                intent.putExtra("to220", address9);//TO220
                intent.putExtra("cout", address10);//Cout
                intent.putExtra("Linduct", address11);//Inductance
                intent.putExtra("D1type", addresses);//Diode types
                intent.putExtra("Iout", address12);//Iout here
                intent.putExtra("Ambt", address13);//Ambient here
                intent.putExtra("L1type", address5);//Inductor type here
                intent.putExtra("CoutVolt", address14);//cout working voltage here

                    startActivity(intent);
                }
            } else {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setTitle("Error");
                dialogBuilder.setMessage("Some Field Is Empty");
                dialogBuilder.setPositiveButton("Ok", null);
                dialogBuilder.create().show();
            }
        } else {
            // The info image, or any other view that reaches here, opens popup with ImageTitle.
            Intent intent = new Intent(this, popup.class);
            intent.putExtra("Image1", "ImageTitle");
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lm2576__calculator);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> onNavigateUp(v));
        calculateButton = findViewById(R.id.btnCalculate);
        toolbar.setTitle("LM2576/96 Adj Calculator");
        vinField = findViewById(R.id.vin);
        voutField = findViewById(R.id.vout);
        ioutField = findViewById(R.id.iout);
        ambtField = findViewById(R.id.ambt);
        LinearLayout adContainer = findViewById(R.id.banner_container1);
        // The ad is created and loaded once per onCreate and released in onDestroy.
        bannerAd = new BannerAdManager(this, adContainer, this.getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        bannerAd.loadAd();
        // The prefilled values are 25 V in, 20 V out, 3000 mA and 25 ambient. They pass every
        // check in onClick and lead to L100 and a Cout of 166.
        vinField.setText("25");
        voutField.setText("20");
        ioutField.setText("3000");
        ambtField.setText("25");
        infoImage = findViewById(R.id.imageView2);
        infoImage.setOnClickListener(this);
        calculateButton.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bannerAd is only set in onCreate, so the check covers destruction before that
        // assignment.
        if (bannerAd != null) {
            bannerAd.destroyAd();
        }
    }
    /**
     * Compares the code from selectInductorCode with each literal and returns that code's list of
     * three part numbers. A code not listed leaves "?". L680 and H2200 return the same list.
     */
    String getInductorPart(String inductor){
        String inductorPart="?";
        if(inductor=="H2200"){
              inductorPart="SCHOTT 671 27130, PULSE PE-53122, RENCO RL2448";
           }else if(inductor=="H1500"){
                inductorPart="SCHOTT 671 27120, PULSE PE-53121, RENCO RL1958";

        }else if(inductor=="H1000"){
                inductorPart="SCHOTT 671 27110, PULSE PE-53120, RENCO RL1959";
        }else if(inductor=="H680"){
                inductorPart="SCHOTT 671 27100, PULSE PE-53119, RENCO RL1960";
        }else if(inductor=="L680"){
               inductorPart="SCHOTT 671 27130, PULSE PE-53122, RENCO RL2448";
            }else if(inductor=="H470"){
                inductorPart="SCHOTT 671 27090, PULSE PE-53118, RENCO RL1961";
             }else if(inductor=="L470"){
                    inductorPart="SCHOTT 671 27040, PULSE PE-53114, RENCO RL1951";
                }else if(inductor=="H330"){
                    inductorPart="SCHOTT 671 27080, PULSE PE-53117, RENCO RL2447";
                }else if(inductor=="L330"){
                    inductorPart="SCHOTT 671 27030, PULSE PE-52627, RENCO RL1952";
               }else if(inductor=="H220"){
                    inductorPart="SCHOTT 671 27070, PULSE PE-53116, RENCO RL2446";
                }else if(inductor=="L220"){
                    inductorPart="SCHOTT 671 27020, PULSE PE-52626, RENCO RL1953";

                }else if(inductor=="H150"){
                    inductorPart="SCHOTT 671 27060, PULSE PE-53115, RENCO RL2445";
                }else if(inductor=="L150"){
                    inductorPart="SCHOTT 671 27010, PULSE PE-53113, RENCO RL1954";
                  }else if(inductor=="L100"){
                       inductorPart="SCHOTT 671 27000, PULSE PE-92108, RENCO RL2444";
                    }else if(inductor=="L68"){
                         inductorPart="SCHOTT 671 26990, PULSE PE-92114, RENCO RL2443";
                      }else if(inductor=="L47"){
                         inductorPart="SCHOTT 671 26980, PULSE PE-53112, RENCO RL2442";
                        }
                    return inductorPart;
    }
    /**
     * Multiplies Vin by 1.25 and the current in amperes by 1.2. It then picks a voltage band with
     * inclusive upper limits of 20, 30, 40 and 50 plus a band above 50, and inside the band a list
     * for up to 3 A or one for above. The defaults give 31.25 V and 3.6 A, so the 40 V band's list
     * for above 3 A is returned.
     */
    String getDiodeOptions(double outpCurrent,double inputVoltage) {
        double voltage = inputVoltage * 1.25;
        double outputCurrent = outpCurrent * 1.2;
        String diodeSchottkyThroughHole;
        if (voltage <= 20) {
            if (outputCurrent <= 3) {
                diodeSchottkyThroughHole = "1N5820,MBR320P,SR302,31DF1,HER302";
            } else {
                diodeSchottkyThroughHole = "1N5823,50WF10,MUR410,HER602";
            }
        } else if (voltage <= 30) {
            if (outputCurrent <= 3) {
                diodeSchottkyThroughHole = "1N5821,MBR330,31DQ03,SR303,31DF1,HER302";
            } else {
                diodeSchottkyThroughHole = "50WQ03,1N5824,50WF10,MUR410,HER602";
            }
        } else if (voltage <= 40) {
            if (outputCurrent <= 3) {
                diodeSchottkyThroughHole = "1N5822,MBR340,31DQ04,SR304,31DF1,HER302";
            } else {
                diodeSchottkyThroughHole = "MBR340,50WQ04,1N5825,50WF10,MUR410,HER602";
            }
        } else if (voltage <= 50) {
            if (outputCurrent <= 3) {
                diodeSchottkyThroughHole = "MBR350,31DQ05,SR305,31DF1,HER302";
            } else {
                diodeSchottkyThroughHole = "50WQ05,50WF10,MUR410,HER602";
            }
        } else {
            if (outputCurrent <= 3) {
                diodeSchottkyThroughHole = "MBR360,DQ06,SR306,31DF1,HER302";
            } else {
                diodeSchottkyThroughHole = "50WR06,50SQ060,50WF10,MUR410,HER602";
            }
        }
        return diodeSchottkyThroughHole;
    }

}
