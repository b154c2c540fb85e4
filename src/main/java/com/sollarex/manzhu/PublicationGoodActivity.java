/*
 * Shows the activity_publication_good layout with the action bar hidden; it reads no extras and
 * wires no views or listeners.
 */
package com.sollarex.manzhu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class PublicationGoodActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publication_good);

    }
}
