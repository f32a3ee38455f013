/*
 * Shows the support screen, with a toolbar that has an up arrow and two buttons: one opens the
 * open-source licence list, the other opens an external store page through a view intent. onCreate
 * makes this activity the buttons' click listener, and onClick tells them apart by view id, so
 * both fields must be set before any click arrives.
 */
package com.zalvero.kbcamlite;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public class About extends AppCompatActivity implements View.OnClickListener {

    public Button licencesButton, buyProButton;

    @Override
    public void onClick(View v) {

        if (v.getId() == licencesButton.getId()) {
            Intent i = new Intent(About.this, OssLicensesMenuActivity.class);
            startActivity(i);
        }

        if (v.getId() == buyProButton.getId()) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.kbcampro"));
            startActivity(i);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.support);

        buyProButton = findViewById(R.id.thanksScreenBuyPro);
        buyProButton.setOnClickListener(this);

        licencesButton = findViewById(R.id.showLicences);
        licencesButton.setOnClickListener(this);

        TextView titleView = findViewById(R.id.toolbar_title);
        titleView.setText(R.string.support_toolbar_text);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar must run first so an action bar exists; requireNonNull turns a
        // missing one into an immediate NullPointerException.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    }
}
