// Stand-in for the labeled switch library's LabeledSwitch: a two-state switch that tells its
// listener the new state on each toggle.
package com.github.angads25.toggle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class LabeledSwitch extends Switch {
    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnToggledListener(o2.a_2 listener) {
        setOnCheckedChangeListener((button, isOn) -> listener.d(isOn));
    }
}
