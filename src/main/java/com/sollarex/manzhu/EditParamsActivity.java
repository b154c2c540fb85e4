/*
 * Shows the activity_edit_params layout with the support action bar hidden.
 */
package com.sollarex.manzhu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class EditParamsActivity extends AppCompatActivity {
	@Override
  protected void onCreate(Bundle savedInstanceState) {
		getSupportActionBar().hide();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_params);
	}
}
