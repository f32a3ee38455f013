// Stand-in for the labeled switch library's LabeledSwitch: a two-state switch.
package com.github.angads25.toggle.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.angads25.toggle.model.ToggleableView;

public class LabeledSwitch extends ToggleableView {
    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
