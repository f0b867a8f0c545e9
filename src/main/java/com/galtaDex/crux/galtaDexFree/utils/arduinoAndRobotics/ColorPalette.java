package com.galtaDex.crux.galtaDexFree.utils.arduinoAndRobotics;

/** Colours for the chapter icons of a course outline, each in the "#RRGGBB" form Color.parseColor reads. */
public class ColorPalette {

    public static String[] colors = {"#3F51B5", "#E91E63", "#009688", "#FF9800", "#9C27B0", "#4CAF50"};
}
