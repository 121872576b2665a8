/*
 * Screen with a text field for an idea: the back and submit clicks go to listener classes built
 * with this activity, which reach ideaField and progressDialog through the public fields. It
 * reports resume and pause to LockApplication but runs no session check on resume.
 */
package com.evveza.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import ana.kaar.R;

import app.click.ActionClickListener;
import app.click.ClickDispatcher2;
import app.ui.LockApplication;
import app.ui.ProgressDialogHelper;

public class SubmitIdea extends AppCompatActivity {

    public EditText ideaField;
    public ProgressDialogHelper progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_idea);
        ideaField = findViewById(R.id.idea_input);
        findViewById(R.id.back).setOnClickListener(new ActionClickListener(10, this));
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher2(11, this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        LockApplication.onAppResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LockApplication.onAppPaused();
    }
}
