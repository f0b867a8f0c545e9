/*
 * Sizes the parts around a regulator whose output follows 1.23 × (1 + R2/R1), and passes every
 * result as a string to LM2596CalculateResult. onClick runs the whole chain. It checks and parses
 * the four fields and converts the current from mA to A. It rejects input that breaks the headroom
 * or 3 A rules. It then searches E24 resistor pairs, computes an E·T value, picks a diode and two
 * capacitors by band, and places the (current, E·T) point in the inductor polygons. The code found
 * there keys the inductance, rating and part-number lookups. Inputs and results live in instance
 * fields that each click overwrites; ambient temperature is only passed through.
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

public class LM2596Calculator extends AppCompatActivity implements View.OnClickListener {

    /**
     * Bound and prefilled in onCreate; onClick reads all four as text on every calculation.
     */
    EditText vinField, voutField, ioutField, ambientField;
    Button calculateButton;
    ImageView infoImage;
    /**
     * iout is divided by 1000 right after parsing, so it holds amperes from then on. vout is
     * replaced by its absolute value before the resistor search.
     */
    public double vin, vout, iout, ambientTemp;
    /**
     * The chosen E24 pair as bare table values: R2 is the numerator and R1 the divisor of the
     * ratio in the output formula.
     */
    double feedbackResistor1, feedbackResistor2;
    /**
     * loss ends as the E·T value rounded down to two decimals plus a tiny margin. actualVout first
     * serves as the search's starting distance, then holds the chosen pair's output.
     */
    public double loss, actualVout;
    /**
     * Code of the chosen inductor, or "?" when no polygon holds the operating point; it keys all
     * three lookup methods.
     */
    String inductorCode;
    /**
     * Created and loaded in onCreate, released in onDestroy.
     */
    BannerAdManager bannerAdHelper;

// Inductor selection regions, one polygon per code (x = Iout in A, y = E·T)
    DoublePair[][] curveTable = {
            {
                    new DoublePair(0.60, 6.20),
                    new DoublePair(0.77, 7.30),
                    new DoublePair(0.835, 5.20),
                    new DoublePair(0.60, 4.26),
            },
            {
                    new DoublePair(0.60, 4.260),
                    new DoublePair(1.75, 8.30),
                    new DoublePair(1.90, 4.0),
                    new DoublePair(0.60, 4.0),
            },
            {
                    new DoublePair(1.75, 8.300),
                    new DoublePair(2.00, 9.0),
                    new DoublePair(3.00, 13.20),
                    new DoublePair(3.00, 4.0),
                    new DoublePair(1.90, 4.0)

            },
            {
                    new DoublePair(0.60, 9.20),
                    new DoublePair(0.89, 12.90),
                    new DoublePair(1.20, 13.40),
                    new DoublePair(1.22, 9.8),
                    new DoublePair(0.60, 6.2)

            },
            {
                    new DoublePair(0.60, 13.5),
                    new DoublePair(0.95, 13.0),
                    new DoublePair(0.89, 12.9),
                    new DoublePair(0.60, 9.20),
            },
            {
                    new DoublePair(0.95, 13.0),
                    new DoublePair(1.80, 25.65),
                    new DoublePair(1.85, 18.80),
                    new DoublePair(0.89, 12.9),
            },
            {
                    new DoublePair(0.77, 7.30),
                    new DoublePair(1.44, 11.80),
                    new DoublePair(1.50, 7.50),
                    new DoublePair(0.835, 5.20),
            },
            {

                    new DoublePair(1.20, 13.40),
                    new DoublePair(2.00, 20.00),
                    new DoublePair(2.20, 22.00),
                    new DoublePair(2.25, 14.80),
                    new DoublePair(2.0, 13.50),
                    new DoublePair(1.22, 9.80),
            },

            {
                    new DoublePair(1.44, 11.80),
                    new DoublePair(2.00, 13.50),
                    new DoublePair(2.55, 17.80),
                    new DoublePair(2.70, 12.2),
                    new DoublePair(2.0, 9.0),
                    new DoublePair(1.5, 7.5),
            },
            {
                    new DoublePair(2.55, 17.80),
                    new DoublePair(3.0, 20.0),
                    new DoublePair(3.0, 13.20),
                    new DoublePair(2.70, 12.20),

            },
            {
                    new DoublePair(2.2, 22.0),
                    new DoublePair(3.0, 30.0),
                    new DoublePair(3.0, 20.0),
                    new DoublePair(2.25, 14.80),
            },


            {
                    new DoublePair(0.6, 70.0),
                    new DoublePair(0.78, 70.0),
                    new DoublePair(0.84, 51.50),
                    new DoublePair(0.6, 42.0),
            },
            {
                    new DoublePair(0.78, 70.0),
                    new DoublePair(1.32, 70.0),
                    new DoublePair(0.84, 51.5)

            },
            {
                    new DoublePair(0.97, 56.0),
                    new DoublePair(1.32, 70.0),
                    new DoublePair(1.75, 70.0),
                    new DoublePair(1.79, 57.50),
                    new DoublePair(1.10, 40.0),
            },
            {
                    new DoublePair(1.75, 70.0),
                    new DoublePair(2.255, 70.0),
                    new DoublePair(2.0, 60.0),
                    new DoublePair(1.79, 57.5)
            },
            {
                    new DoublePair(2.155, 60.45),
                    new DoublePair(2.255, 70.0),
                    new DoublePair(3.0, 70.0),
                    new DoublePair(3.0, 60.0),
                    new DoublePair(2.225, 46.50)

            },

            {
                    new DoublePair(1.25, 43.0),
                    new DoublePair(2.0, 60.0),
                    new DoublePair(2.155, 60.45),
                    new DoublePair(2.225, 46.50),
                    new DoublePair(2.0, 42.0),
                    new DoublePair(1.55, 31.5)
            },
            {
                    new DoublePair(0.6, 42.0),
                    new DoublePair(0.97, 56.0),
                    new DoublePair(1.10, 40.0),
                    new DoublePair(0.6, 27.5),
            },
            {
                    new DoublePair(0.6, 27.5),
                    new DoublePair(1.25, 43.0),
                    new DoublePair(1.55, 31.5),
                    new DoublePair(0.6, 18.5),
            },
            {
                    new DoublePair(0.6, 18.5),
                    new DoublePair(0.78, 22.20),
                    new DoublePair(0.82, 16.20),
                    new DoublePair(0.6, 13.50),
            },
            {
                    new DoublePair(0.78, 22.2),
                    new DoublePair(1.48, 34.5),
                    new DoublePair(1.55, 23.8),
                    new DoublePair(0.82, 16.20),
            },
            {
                    new DoublePair(1.48, 34.5),
                    new DoublePair(2.00, 42.0),
                    new DoublePair(2.50, 52.0),
                    new DoublePair(2.60, 38.5),
                    new DoublePair(2.00, 27.5),
                    new DoublePair(1.55, 23.8),
            },
            {
                    new DoublePair(2.50, 52.0),
                    new DoublePair(3.00, 60.0),
                    new DoublePair(3.00, 42.0),
                    new DoublePair(2.60, 38.0)
            },
            {
                    new DoublePair(1.80, 25.65),
                    new DoublePair(2.00, 27.5),
                    new DoublePair(3.00, 42.0),
                    new DoublePair(3.00, 30.0),
                    new DoublePair(2.0, 20.0),
                    new DoublePair(1.85, 18.80),
            },
    };

    /**
     * Vertex count of each polygon in curveTable, in the same order. pointInPolygon walks only
     * this many vertices, so each entry must equal its polygon's length. The 24 entries match the
     * 24 polygons and the loop bound in findInductorCode.
     */
    int[] polygonSizes = {4, 4, 5, 5, 4, 4, 4, 6, 6, 4, 4, 4, 3, 5, 4, 5, 6, 4, 4, 4, 4, 6, 4, 6};

    /**
     * Index-aligned with curveTable: the first polygon that contains the point yields the code at
     * the same index.
     */
    String[] inductorCodes = {
            "L15", "L25", "L34", "L23", "L22", "L31", "L24", "L32",
            "L33", "L41", "L40", "L27", "L35", "L36", "L42", "L43", "L37",
            "L28", "L29", "L21", "L30", "L38", "L44", "L39"
    };

    // E24 series standard values over two decades (1.0 to 91)
    double[] standardValues = {
            1.0, 1.1, 1.2, 1.3, 1.5, 1.6, 1.8, 2.0, 2.2, 2.4, 2.7,
            3.0,3.3,3.6,3.9,4.3, 4.7, 5.1, 5.6, 6.2, 6.8, 7.5, 8.2,
            9.1, 10.0, 11.0, 12.0,13.0,15.0,16.0,18.0,20.0,22.0,24.0,27.0,
            30.0,33.0,36.0,39.0,43.0,47.0,51.0,56.0,62.0,68.0,75.0,82.0,91.0
    };

    // --------------------- Utility Methods ---------------------

// Ray casting: counts edge crossings of a horizontal ray from p to the right
public static boolean pointInPolygon(DoublePair[] polygon, int points, DoublePair p) {
    String ss1=""+points;
    String ss="";
    for (int i = 0; i < polygon.length; i++) ss += "("+ polygon[i].first + " , " + polygon[i].second+")\n";
    // Only the first points vertices form the polygon; fewer than three cannot enclose an area, so
    // the point counts as outside.
    int n = points;
    if (n < 3) return false;

    // The ray is a horizontal segment at the point's height ending at x = 100. Every table vertex
    // has x of at most 3.0, so for these polygons it acts as an endless ray to the right.
    DoublePair extreme = new DoublePair(100, p.second);
    int count = 0, i = 0;

    // Visits each edge once, from vertex i to the next; the modulo closes the last edge back to
    // vertex 0, and the loop ends when i wraps to 0.
    do {
        int next = (i + 1) % n;
        if (segmentsIntersect(polygon[i], polygon[next], p, extreme)) {
            // A crossed edge that is collinear with the point settles the answer at once: lying on
            // the edge counts as inside. Example: (3.0, 21.56) against the edge from (3, 30) to
            // (3, 20) returns true.
            if (orientation(polygon[i], p, polygon[next]) == 0)
                return onSegment(polygon[i], p, polygon[next]);
            count++;
        }
        i = next;
    } while (i != 0);
    String ss2= p.first+ ","+ p.second+" )";

    // An odd number of edge crossings means the point is inside.
    return (count & 1) == 1;
}


/**
 * Finishes the activity; onCreate wires it to the toolbar's navigation click.
 */
private void onToolbarNavigation(View view) {
        finish();

    }

    /**
     * Two segments cross when each one's endpoints lie on opposite sides of the other, which shows
     * as differing orientation codes. The four collinear checks then catch segments that touch or
     * overlap, by testing whether the collinear endpoint lies within the other segment's bounds.
     */
    public static boolean segmentsIntersect(DoublePair p1, DoublePair q1, DoublePair p2, DoublePair q2) {
    double o1 = orientation(p1, q1, p2);
    double o2 = orientation(p1, q1, q2);
    double o3 = orientation(p2, q2, p1);
    double o4 = orientation(p2, q2, q1);
    if (o1 != o2 && o3 != o4) return true;
    if (o1 == 0 && onSegment(p1, p2, q1)) return true;
    if (o2 == 0 && onSegment(p1, q2, q1)) return true;
    if (o3 == 0 && onSegment(p2, p1, q2)) return true;
    if (o4 == 0 && onSegment(p2, q1, q2)) return true;
    return false;
}

/**
 * Tests only that q lies inside the bounding box of p and r. That means "on the segment" only for
 * collinear points, and every caller here checks collinearity first.
 */
public static  boolean onSegment(DoublePair p, DoublePair q, DoublePair r) {
    return q.first <= Math.max(p.first, r.first) && q.first >= Math.min(p.first, r.first) &&
            q.second <= Math.max(p.second, r.second) && q.second >= Math.min(p.second, r.second);
}

// 0 = collinear, 1 and 2 = the two turning directions
public static double orientation(DoublePair p, DoublePair q, DoublePair r) {
    // Cross product of the steps p→q and q→r. With x to the right and y up, a positive value is a
    // clockwise turn. Example: (0,0), (1,0), (1,1) gives 0 × 0 − 1 × 1 = −1, so 2
    // (counterclockwise). Collinear only when the product is exactly zero.
    double val = (q.second - p.second) * (r.first - q.first) - (q.first - p.first) * (r.second - q.second);
    if (val == 0) return 0;
    return (val > 0) ? 1 : 2;
}

 /**
  * Inductance for a code, found by comparing strings in a fixed order. An unknown code, including
  * "?" from a failed polygon search, gives 0. Several codes share a value: L15, L24, L33 and L41
  * all return 22.
  */
 double getInductance(String code) {
    if(code.equals("L15")){return  22;}
    if(code.equals("L21")){return 68;}
    if(code.equals("L22")){return  47;}
        if(code.equals("L23")){ return  33;}
        if(code.equals("L24")){ return  22;}
        if(code.equals("L25")){return  15;}
        if(code.equals("L26")){ return  330;}
        if(code.equals("L27")){ return  220;}
        if(code.equals("L28")){ return  150;}
        if(code.equals("L29")){ return   100;}
        if(code.equals("L30")){ return  68;}
        if(code.equals("L31")){ return  47;}
        if(code.equals("L32")){ return  33;}
        if(code.equals("L33")){ return    22;}
        if(code.equals("L34")){ return   15;}
        if(code.equals("L35")){ return   220;}
        if(code.equals("L36")){ return   150;}
        if(code.equals("L37")){ return   100;}
        if(code.equals("L38")){ return   68;}
        if(code.equals("L39")){ return    47;}
        if(code.equals("L40")){ return    33;}
        if(code.equals("L41")){ return   22;}
        if(code.equals("L42")){ return   150;}
        if(code.equals("L43")){ return   100;}
        if(code.equals("L44")){ return   68;}

        return 0;
    }

    /**
     * Current rating in amperes; onClick multiplies it by 1000 to show mA. Unknown codes give 0,
     * so "?" ends as a 0 mA rating.
     */
    double getCurrentRating(String code)
    {if(code.equals("L15")){ return 0.99;}
    if(code.equals("L21")){return 0.99;}
    if(code.equals("L22")){ return 1.17;}
    if(code.equals("L23")){ return 1.4;}
    if(code.equals("L24")){ return 1.7;}
    if(code.equals("L25")){return 2.1;}
    if(code.equals("L26")){ return  0.80;}
    if(code.equals("L27")){ return  1.0;}
    if(code.equals("L28")){ return  1.20;}
    if(code.equals("L29")){ return   1.47;}
    if(code.equals("L30")){ return 1.78;}
    if(code.equals("L31")){ return  2.2;}
    if(code.equals("L32")){ return  2.5;}
    if(code.equals("L33")){ return    3.1;}
    if(code.equals("L34")){ return   3.4;}
    if(code.equals("L35")){ return   1.7;}
    if(code.equals("L36")){ return   2.1;}
    if(code.equals("L37")){ return   2.5;}
    if(code.equals("L38")){ return   3.1;}
    if(code.equals("L39")){ return    3.5;}
    if(code.equals("L40")){ return    3.5;}
    if(code.equals("L41")){ return   3.5;}
    if(code.equals("L42")){ return   2.7;}
    if(code.equals("L43")){ return   3.4;}
    if(code.equals("L44")){ return   3.4;}

        return 0;
    }
    /**
     * Part numbers as one string: three supplier entries joined by " || ", each giving a
     * through-hole and a surface-mount number or N/A. Unknown codes return "?".
     */
    String getSupplierPartNumbers(String code)
    {
        if(code.equals("L15")){
            return "SCHOTTKY:- THROUGH-HOLE: 67148350, SURFACE-MOUNT: 67148460 || "+
                    "RENCO:- THROUGH-HOLE: RL-1284-22-43, SURFACE-MOUNT: RL1500-22 || "+
                    "PULSE ENGINEERING:- THROUGH-HOLE: PE-53815, SURFACE-MOUNT: PE-53815-S";
        }
        if(code.equals("L21")){
            return  "SCHOTTKY:- THROUGH-HOLE: 67144070, SURFACE-MOUNT: 67144450 || "+
                    "RENCO:- THROUGH-HOLE: RL-5471-5, SURFACE-MOUNT: RL1500-68 || "+
                    "PULSE ENGINEERING:- THROUGH-HOLE: PE-53821, SURFACE-MOUNT: PE-53821-S";
        }
        if(code.equals("L22")){
            return  "SCHOTTKY:- THROUGH-HOLE: 67144080, SURFACE-MOUNT: 67144460 || "+
                    "RENCO:- THROUGH-HOLE: RL-5471-6, SURFACE-MOUNT: N/A || "+
                    "PULSE ENGINEERING:- THROUGH-HOLE: PE-53822, SURFACE-MOUNT: PE-53822-S";
        }
        if(code.equals("L23")){
            return  "SCHOTTKY:- THROUGH-HOLE: 67144090, SURFACE-MOUNT: 67144470 || "+
                    "RENCO:- THROUGH-HOLE: RL-5471-7, SURFACE-MOUNT: N/A || "+
                    "PULSE ENGINEERING:- THROUGH-HOLE: PE-53823, SURFACE-MOUNT: PE-53823-S";

        }
        if(code.equals("L24")){
            return  "SCHOTTKY:- THROUGH-HOLE: 67148370, SURFACE-MOUNT: 67148480 || "+
                    "RENCO:- THROUGH-HOLE: RL-1283-22-43, SURFACE-MOUNT: N/A || "+
                    "PULSE ENGINEERING:- THROUGH-HOLE: PE-53824, SURFACE-MOUNT: PE-53825-S";

        }
        if(code.equals("L25")){
            return  "SCHOTTKY:- THROUGH-HOLE: 67148380, SURFACE-MOUNT: 67148490 || "+
                    "RENCO:- THROUGH-HOLE: RL-1283-15-43, SURFACE-MOUNT: N/A || "+
                    "PULSE ENGINEERING:- THROUGH-HOLE: PE-53825, SURFACE-MOUNT: PE-53824-S";

        }
        if(code.equals("L26")){
            return  "SCHOTTKY:- THROUGH-HOLE: 67144100, SURFACE-MOUNT: 67144480 || "+
                    "RENCO:- THROUGH-HOLE: RL-5471-1, SURFACE-MOUNT: N/A || "+
                    "PULSE ENGINEERING:- THROUGH-HOLE: PE-53826, SURFACE-MOUNT: PE-53826-S";

        }
        if(code.equals("L27")){
            return  "SCHOTTKY:- THROUGH-HOLE: 67144110, SURFACE-MOUNT: 67144490 || "+
                    "RENCO:- THROUGH-HOLE: RL-5471-2, SURFACE-MOUNT: N/A || "+
                    "PULSE ENGINEERING:- THROUGH-HOLE: PE-53827, SURFACE-MOUNT: PE-53827-S";

        }
        if(code.equals("L28")){
            return  "SCHOTTKY:- THROUGH-HOLE: 67144120, SURFACE-MOUNT: 67144500 || "+
                    "RENCO:- THROUGH-HOLE: RL-5471-3, SURFACE-MOUNT: N/A || "+
                    "PULSE ENGINEERING:- THROUGH-HOLE: PE-538268, SURFACE-MOUNT: PE-53828-S";

        }
        if(code.equals("L29")){
            return  "SCHOTTKY:- THROUGH-HOLE: 67144130, SURFACE-MOUNT: 67144510 || "+
                    "RENCO:- THROUGH-HOLE: RL-5471-4, SURFACE-MOUNT: N/A || "+
                    "PULSE ENGINEERING:- THROUGH-HOLE: PE-53829, SURFACE-MOUNT: PE-53829-S";

        }
        if(code.equals("L30")){
            return  "SCHOTTKY:- THROUGH-HOLE: 67144140, SURFACE-MOUNT: 67144520 || "+
                    "RENCO:- THROUGH-HOLE: RL-5471-5, SURFACE-MOUNT: N/A || "+
                    "PULSE ENGINEERING:- THROUGH-HOLE: PE-53830, SURFACE-MOUNT: PE-53830-S";

        }
        if(code.equals("L31")){
            return  "SCHOTTKY:- THROUGH-HOLE: 67144150, SURFACE-MOUNT: 67144530 || "+
                    "RENCO:- THROUGH-HOLE: RL-5471-6, SURFACE-MOUNT: N/A || "+
                    "PULSE ENGINEERING:- THROUGH-HOLE: PE-53831, SURFACE-MOUNT: PE-53831-S";

        }
        if(code.equals("L32")){
            return  "SCHOTTKY:- THROUGH-HOLE: 67144160, SURFACE-MOUNT: 671445400 || "+
                    "RENCO:- THROUGH-HOLE: RL-5471-7, SURFACE-MOUNT: N/A || "+
                    "PULSE ENGINEERING:- THROUGH-HOLE: PE-53932, SURFACE-MOUNT: PE-53932-S";

        }
        if(code.equals("L33")){
            return  "SCHOTTKY:- THROUGH-HOLE: 67148390, SURFACE-MOUNT: 67148500 || "+
                    "RENCO:- THROUGH-HOLE: RL-1283-22-43, SURFACE-MOUNT: N/A || "+
                    "PULSE ENGINEERING:- THROUGH-HOLE: PE-53933, SURFACE-MOUNT: PE-53933-S";

        }
        if(code.equals("L34")){
            return  "SCHOTTKY:- THROUGH-HOLE: 67148400, SURFACE-MOUNT: 67148790 || "+
                    "RENCO:- THROUGH-HOLE: RL-1283-15-43, SURFACE-MOUNT: N/A || "+
                    "PULSE ENGINEERING:- THROUGH-HOLE: PE-53934, SURFACE-MOUNT: PE-53934-S";

        }
        if(code.equals("L35")){
            return  "SCHOTTKY:- THROUGH-HOLE: 67144170, SURFACE-MOUNT: N/A || "+
                    "RENCO:- THROUGH-HOLE: RL-5473-1, SURFACE-MOUNT: N/A || "+
                    "PULSE ENGINEERING:- THROUGH-HOLE: PE-53935, SURFACE-MOUNT: PE-53935-S";

        }
        if(code.equals("L36")){
            return  "SCHOTTKY:- THROUGH-HOLE: 67144180, SURFACE-MOUNT: N/A || "+
                    "RENCO:- THROUGH-HOLE: RL-5473-4, SURFACE-MOUNT: N/A || "+
                    "PULSE ENGINEERING:- THROUGH-HOLE: PE-53036, SURFACE-MOUNT: PE-53036-S";

        }
        if(code.equals("L37")){
            return  "SCHOTTKY:- THROUGH-HOLE: 67144190, SURFACE-MOUNT: N/A || "+
                    "RENCO:- THROUGH-HOLE: RL-5472-1, SURFACE-MOUNT: N/A || "+
                    "PULSE ENGINEERING:- THROUGH-HOLE: PE-53037, SURFACE-MOUNT: PE-53037-S";

        }
        if(code.equals("L38")){
            return  "SCHOTTKY:- THROUGH-HOLE: 67144200, SURFACE-MOUNT: N/A || "+
                    "RENCO:- THROUGH-HOLE: RL-5472-2, SURFACE-MOUNT: N/A || "+
                    "PULSE ENGINEERING:- THROUGH-HOLE: PE-53038, SURFACE-MOUNT: PE-53038-S";

        }
        if(code.equals("L39")){
            return  "SCHOTTKY:- THROUGH-HOLE: 67144210, SURFACE-MOUNT: N/A || "+
                    "RENCO:- THROUGH-HOLE: RL-5472-3, SURFACE-MOUNT: N/A || "+
                    "PULSE ENGINEERING:- THROUGH-HOLE: PE-53039, SURFACE-MOUNT: PE-53039-S";

        }
        if(code.equals("L40")){
            return  "SCHOTTKY:- THROUGH-HOLE: 67144220, SURFACE-MOUNT: 67148290 || "+
                    "RENCO:- THROUGH-HOLE: RL-5472-4, SURFACE-MOUNT: N/A || "+
                    "PULSE ENGINEERING:- THROUGH-HOLE: PE-53040, SURFACE-MOUNT: PE-539040-S";

        }
        if(code.equals("L41")){
            return  "SCHOTTKY:- THROUGH-HOLE: 67144230, SURFACE-MOUNT: 67148300 || "+
                    "RENCO:- THROUGH-HOLE: RL-5472-5, SURFACE-MOUNT: N/A || "+
                    "PULSE ENGINEERING:- THROUGH-HOLE: PE-53041, SURFACE-MOUNT: PE-53041-S";

        }
        if(code.equals("L42")){
            return  "SCHOTTKY:- THROUGH-HOLE: 67148410, SURFACE-MOUNT: N/A || "+
                    "RENCO:- THROUGH-HOLE: RL-5473-4, SURFACE-MOUNT: N/A || "+
                    "PULSE ENGINEERING:- THROUGH-HOLE: PE-53042, SURFACE-MOUNT: PE-53042-S";

        }
        if(code.equals("L43")){
            return  "SCHOTTKY:- THROUGH-HOLE: 67144240, SURFACE-MOUNT: N/A || "+
                    "RENCO:- THROUGH-HOLE: RL-5473-2, SURFACE-MOUNT: N/A || "+
                    "PULSE ENGINEERING:- THROUGH-HOLE: PE-53043, SURFACE-MOUNT: N/A";

        }
        if(code.equals("L44")){
            return  "SCHOTTKY:- THROUGH-HOLE: 67144250, SURFACE-MOUNT: N/A || "+
                    "RENCO:- THROUGH-HOLE: RL-5473-3, SURFACE-MOUNT: N/A || "+
                    "PULSE ENGINEERING:- THROUGH-HOLE: PE-53044, SURFACE-MOUNT: N/A";

        }


        return "?";
    }

    /**
     * Tries the 24 polygons in table order and returns the first containing code, border included,
     * so a point on a shared border gets the lower index. The second argument is the y coordinate;
     * onClick passes the E·T value there. Beforehand it raises a current below 0.6 to 0.6, and an
     * E·T of 3 or less to 4.0. A point outside every polygon gives "?".
     */
    public String findInductorCode(double iout, double vin) {
        DoublePair p = new DoublePair(iout, vin);

        for (int i = 0; i < 24; i++) {
            if (pointInPolygon(curveTable[i], polygonSizes[i], p)) {
                return inductorCodes[i];
            }
        }

        return "?";
    }


    // --------------------- Events ---------------------
    @Override
    public void onClick(View view) {
        // The calculate button and the info image share this listener; the view id picks the
        // branch.
        if (view.getId() == R.id.btnCalculate96) {
            // All four fields must hold text before any parsing; otherwise the empty-field dialog
            // in the else branch is shown.
            if (InputValidator.isNotEmpty(voutField.getText().toString())
                    && InputValidator.isNotEmpty(vinField.getText().toString())
                    && InputValidator.isNotEmpty(ioutField.getText().toString())
                    && InputValidator.isNotEmpty(ambientField.getText().toString())) {

                // Built before parsing but started only at the end, so every early return below
                // discards it.
                Intent intent = new Intent(this, LM2596CalculateResult.class);

                // Parse input fields
                try {
                    // Parsed in this order. If a later field fails, the fields parsed before it
                    // keep this click's values, and the error dialog stops the calculation.
                    vout = Double.parseDouble(voutField.getText().toString());
                    vin = Double.parseDouble(vinField.getText().toString());
                    iout = Double.parseDouble(ioutField.getText().toString());
                    ambientTemp = Double.parseDouble(ambientField.getText().toString());
                } catch (NumberFormatException e) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Error");
                    builder.setMessage("Some Field Is Invalid");
                    builder.setPositiveButton("Ok", null);
                    builder.create().show();
                    return;
                }

                // The current field is entered in mA, and everything below works in amperes, so
                // 3000 becomes 3.0.
                iout /= 1000.0; // Convert mA to A

                // Rule constraints
                if (vin < vout + 2.3) {
                    // Example: a Vout of 20 needs a Vin of at least 22.3, so the default Vin of 25
                    // passes.
                    AlertDialog.Builder builder = new  AlertDialog.Builder(this);
                    builder.setTitle("Error");
                    builder.setMessage("Vin must be greater than Vout by at least 2.3V");
                    builder.setPositiveButton("Ok", null);
                    builder.create().show();
                    return;
                }

                // Tested after the conversion, so the field limit is 3000 mA. Exactly 3000 passes
                // because the test is strict.
                if (iout > 3.0) {
                    AlertDialog.Builder builder = new  AlertDialog.Builder(this);
                    builder.setTitle("Error");
                    builder.setMessage("The device has 3A max current limit");
                    builder.setPositiveButton("Ok", null);
                    builder.create().show();

                    return;
                }

                // Start far from the target so the first candidate is taken

                actualVout = vout * 1000.0;
                // actualVout was set from the signed value just above. The search and the output
                // strings use the magnitude, so −5 is sized as 5. With 5, the starting distance is
                // |5 − 5000| = 4995.
                vout = Math.abs(vout);

                // Find best R2/R1 combo for matching Vout
                for (int i = 0; i < 48; i++) {
                    // Every ordered pair of the 48 E24 values is tried: i chooses R1, j chooses
                    // R2, 2304 pairs in all.
                    for (int j = 0; j < 48; j++) {
                        double calVout = standardValues[j] / standardValues[i];
                        // Example: R1 = 1.0 and R2 = 3.0 give 1.23 × 4 = 4.92 V. Only the ratio
                        // matters, and it runs from 1/91 to 91, so outputs from about 1.24 V to
                        // 113.16 V are reachable.
                        calVout = 1.23 * (1.0 + calVout);
                        // Strict comparison keeps the earliest pair on a tie. So 3.0 over 1.0 wins
                        // over 30.0 over 10.0, since both give exactly the same output.
                        if (Math.abs((vout) - calVout) < Math.abs((vout) - actualVout)) {
                            feedbackResistor2 = standardValues[j];
                            feedbackResistor1 = standardValues[i];
                            actualVout = calVout;
                        }
                    }
                }

                // Calculate the E·T value
                loss = Math.floor((vin - vout - 1.16) * ((vout + 0.5) / (vin - 1.16 + 0.5)) * 1000.0 / 150.0 * 100.0) / 100.0;

                // Get recommended diode type
                String diodeRec = getDiodeRecommendation(iout, vin);

                // Output capacitor voltage rating
                double coutVolt = vout * 1.5;

                // Round actual Vout to two decimals
                actualVout = Math.floor(actualVout * 100) / 100;

                // Add margin
                loss += 0.000001;

                // Inductor code selection
                if (iout < 0.6 && loss <= 3)
                    inductorCode = findInductorCode(0.6,4.0);
                else if (iout < 0.6 && loss > 3)
                    inductorCode = findInductorCode(0.60,loss);
                else if (iout >= 0.6 && loss <= 3)
                    inductorCode = findInductorCode(iout,4.0);
                else if (iout >= 0.6 && loss > 3)
                    inductorCode = findInductorCode(iout,loss);

                // Inductor value and current rating in mA
                double l1Inductance = getInductance(inductorCode);
                // With the defaults, E·T is (25 − 20 − 1.16) × 20.5 / 24.34 × 1000 / 150 ≈ 21.561,
                // floored to 21.56. The point (3.0, 21.56) lies on the x = 3 edge of the L40
                // polygon, giving 33 and a 3.5 A rating, shown as 3500 mA.
                double l1CurrentRatedmA = getCurrentRating(inductorCode);
                double l1CurrentRatedmA1 = l1CurrentRatedmA ;
                // The value is in amperes until this line and in mA after it.
                l1CurrentRatedmA = l1CurrentRatedmA1* 1000.0;
                // A "?" code passes through all three lookups as 0, 0 and "?"; the result screen
                // still opens with those values.
                String l1Type = getSupplierPartNumbers(inductorCode);
                // Capacitor recommended values
                String cout = getOutputCapacitorSpec(vout);
                // Both capacitor lookups use bands of the absolute Vout. Vout 20 gives "220/35"
                // and 0.68; below 2 or from 28 up they fall back to "100/50" and 0.39.
                double cff = getInputCapacitance(vout);

                // Doubles use Java's default formatting, so a resistor value of 3.0 is sent as
                // "3.0" and an inductance of 33 as "33.0".
                String rs2 = String.valueOf(feedbackResistor2);
                String rs1 = String.valueOf(feedbackResistor1);
                String dActualVout = String.valueOf(actualVout);
                String coutVoltStr = String.valueOf(coutVolt);
                String coutStr = String.valueOf(cout);
                String cffStr = String.valueOf(cff);
                String l1InductanceStr = String.valueOf(l1Inductance);

                // Format all numeric inputs to String
                String voutStr = String.valueOf(vout);
                String vinStr = String.valueOf(vin);
                // Converted back to mA for display, so the default current is sent as "3000.0".
                String ioutStr = String.valueOf(iout * 1000.0); // convert A to mA
                String ambTempStr = String.valueOf(ambientTemp);
                String etStr = String.valueOf(loss);
                String l1CurrentRatingStr = String.valueOf(l1CurrentRatedmA);

                // Add to intent
                intent.putExtra("rassistor1",rs1);
                // Extras are looked up by these exact key strings, spelling included. A key
                // renamed here must be renamed wherever the extras are read.
                intent.putExtra("rassistor2", rs2);
                intent.putExtra("ActualVoul",dActualVout);
                intent.putExtra("D1type", diodeRec);
                intent.putExtra("CoutVolt",coutVoltStr);
                intent.putExtra("Cout",coutStr);
                intent.putExtra("Cff",cffStr);
                intent.putExtra("Induct",inductorCode);
                intent.putExtra("L1",l1InductanceStr);
                intent.putExtra("L1Type",l1Type);
                intent.putExtra("Vin", vinStr);
                intent.putExtra("Vout", voutStr);
                intent.putExtra("Iout", ioutStr);
                intent.putExtra("Ambt", ambTempStr);
                intent.putExtra("ET", etStr);
                intent.putExtra("L1Current", l1CurrentRatingStr);
                // Opens the result screen on top of this one; this activity is not finished and
                // keeps its fields as entered.
                startActivity(intent);// start result page.
            } else {
                // Reached when any field is empty; nothing is parsed or computed.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Error");
                builder.setMessage("Some Field Is Empty");
                builder.setPositiveButton("Ok", null);
                builder.create().show();
            }

        } else if (view.getId() == R.id.imageView2) {
            // Info branch: starts popup and passes the value ImageTitle96 under the key Image1.
            Intent intent = new Intent(this,  popup.class);
            intent.putExtra("Image1", "ImageTitle96");
            startActivity(intent);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below; onClick relies on every view bound
        // here.
        setContentView(R.layout.activity_lm2596_calculator);
        LinearLayout bannerContainer = findViewById(R.id.banner_container1);
        // Banner ad shown in the banner container
        bannerAdHelper = new BannerAdManager(this, bannerContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        // The banner loads as soon as the screen is created; onDestroy releases this same
        // instance.
        bannerAdHelper.loadAd();  // This will load the ad in the banner container
        Toolbar toolbar =  findViewById(R.id.toolbar);

        // Back navigation goes through onToolbarNavigation, which finishes the activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                onToolbarNavigation(view);
            }
        });

        toolbar.setTitle("LM2576/96 Adj Calculator");
        vinField = findViewById(R.id.vin96); voutField = findViewById(R.id.vout96);
        ioutField = findViewById(R.id.iout96); ambientField = findViewById(R.id.ambt96);

        // The defaults form a complete valid case: 25 V in, 20 V out, 3000 mA (exactly the 3 A
        // limit) and 25 ambient. They lead to the L40 inductor and the high-current diode string
        // of the 40 band.
        vinField.setText("25"); voutField.setText("20"); ioutField.setText("3000");
        ambientField.setText("25");

        calculateButton = findViewById(R.id.btnCalculate96);
        infoImage = findViewById(R.id.imageView2);

        // One listener serves both views; onClick tells them apart by id.
        calculateButton.setOnClickListener(this);
        infoImage.setOnClickListener(this);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // bannerAdHelper is assigned only in onCreate; the null check skips destroyAd when it was
        // never set.
        if (bannerAdHelper != null) {
            bannerAdHelper.destroyAd();
        }
    }
    /**
     * Bands are half-open [low, high), so Vout 4 gives 10, not 33. Anything below 2, or at 28 and
     * above, returns 0.39. onClick sends this value as the Cff extra.
     */
    double getInputCapacitance(double roundedVout) {
        if (roundedVout >= 2 && roundedVout < 4) return 33;
        if (roundedVout >= 4 && roundedVout < 6) return 10;
        if (roundedVout >= 6 && roundedVout < 9) return 3.3;
        if (roundedVout >= 9 && roundedVout < 12) return 1.5;
        if (roundedVout >= 12 && roundedVout < 15) return 1.0;
        if (roundedVout >= 15 && roundedVout < 24) return 0.68;
        if (roundedVout >= 24 && roundedVout < 28) return 0.56;
        return 0.39;
      }
    /**
     * Uses the same band edges as getInputCapacitance. The 9 to 15 range and the 15 to 28 range
     * each return one string across two bands.
     */
    String getOutputCapacitorSpec(double vout) {
        if (vout >= 2 && vout < 4)   return "820/35";
        if (vout >= 4 && vout < 6)   return "470/35";
        if (vout >= 6 && vout < 9)   return "470/25";
        if (vout >= 9 && vout < 12)  return "330/25";
        if (vout >= 12 && vout < 15) return "330/25";
        if (vout >= 15 && vout < 24) return "220/35";
        if (vout >= 24 && vout < 28) return "220/35";
        return "100/50";
       }

    String getDiodeRecommendation(double iout, double vin) {
        // Required diode ratings: 1.25 x Vin and 1.2 x Iout
        double vout_ = vin * 1.25;
        // iout_ is 1.2 × Iout in amperes. 3.0 A gives 3.6, above 3.0, so the defaults get the
        // second string of their band.
        double iout_ = iout * 1.2;

        // Diode selection logic
        if (vout_ <= 20) {
            // Bands are checked upward, so the first bound not exceeded wins. Within a band, 3.0 A
            // after the factor splits the low-current string from the high-current one.
            if (iout_ <= 3.0) return "SURFACE-MOUNT: SCHOTTKY: SK32 || THROUGH HOLE: SHOTTKY: MBR320,SR302,1N5820";
            return "SURFACE-MOUNT: N/A || THROUGH-HOLE: SCHOTTKY: 1N5823,SR502,SB520";
        }

        if (vout_ <= 30) {
            if (iout_ <= 3.0) return "SURFACE-MOUNT: SCHOTTKY: 30WQ03,SK33 || THROUGH HOLE: SHOTTKY: 1N5821,MBR330,31DQ03";
            return "SURFACE-MOUNT: SCHOTTKY: 50WQ03 || THROUGH HOLE: SHOTTKY: SR503,1N5824";
        }

        if (vout_ <= 40) {
            if (iout_ <= 3.0) return "SURFACE-MOUNT: SCHOTTKY: 30WQ04,SK34,MBRS340 || THROUGH HOLE: SHOTTKY: 1N5822,MBR340,31DQ04,SR304,";
            return "SURFACE-MOUNT: SCHOTTKY: 50WQ04 || THROUGH HOLE: SHOTTKY: 1N5825,SB530,SR504,SB540";
        }

        if (vout_ <= 50) {
            if (iout_ <= 3.0) return "SURFACE-MOUNT: SCHOTTKY: 30WQ05,SK35,MBRS360 || THROUGH HOLE: SHOTTKY: SR305,MBR350,31DQ05";
            return "SURFACE-MOUNT: SCHOTTKY: 50WQ05 || THROUGH HOLE: SHOTTKY: SB550,MBR350,50SQ080";
        }

        // vout_ > 50
        if (iout_ <= 3.0) return "SURFACE-MOUNT: SCHOTTKY: 30WQ05,SK35,MBRS360 || THROUGH HOLE: SHOTTKY: SR305,MBR350,31DQ05";
        // Above 50, the ≤ 50 strings are returned unchanged.
        return "SURFACE-MOUNT: SCHOTTKY: 50WQ05 || THROUGH HOLE: SHOTTKY: SB550,MBR350,50SQ080";
    }
}
