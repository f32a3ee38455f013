// Stand-in for the tap-target tour library's TapTarget: the view to point at, a title and a
// description. c is the outer circle's alpha, d the target's radius in dp,
// j the outer circle's colour, k the target circle's colour, o and p the title's and the
// description's text sizes in sp, q whether a shadow is drawn, s whether the target shows through,
// t the description's alpha; b(Typeface) sets the texts' typeface.
package com.getkeepsafe.taptargetview;

import android.graphics.Typeface;
import android.view.View;

public class TapTarget {
    public final View view;
    public final String title;
    public final String description;
    public float c = 0.96f;
    public int d = 44;
    public int j = android.R.color.black;
    public int k = android.R.color.white;
    public int o = 20;
    public int p = 18;
    public boolean q = true;
    public boolean s;
    public float t = 0.54f;
    public Typeface typeface;

    private TapTarget(View view, String title, String description) {
        this.view = view;
        this.title = title;
        this.description = description;
    }

    public static TapTarget forView(View view, String title, String description) {
        return new TapTarget(view, title, description);
    }

    public void b(Typeface typeface) {
        this.typeface = typeface;
    }
}
