/*
 * Shows the help layout, sets the toolbar title text, and installs the toolbar as the action bar
 * with an up arrow.
 */
package com.zalvero.kbcamlite;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

public class Help extends AppCompatActivity {

    public TextView titleView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.help);

        titleView = findViewById(R.id.toolbar_title);

        Toolbar toolbar = findViewById(R.id.toolbar);
        titleView.setText(R.string.help_screen_title);
        setSupportActionBar(toolbar);
        // Returns the toolbar installed just above, so this line must stay after
        // setSupportActionBar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }
}
