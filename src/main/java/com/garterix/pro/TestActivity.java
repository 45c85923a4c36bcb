/*
 * On creation, sets DISCCONNECT to true in the app_details preferences. It then starts
 * HomeActivity with a notify extra of "1" and no transition animation.
 */
package com.garterix.pro;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

public class TestActivity extends AppCompatActivity {
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        preferences = getSharedPreferences("app_details", MODE_PRIVATE);
        preferencesEditor = preferences.edit();

        preferencesEditor.putBoolean("DISCCONNECT" ,true);
        // apply is asynchronous, but SharedPreferences updates its in-memory copy at once, so a
        // read from the same process after this sees true.
        preferencesEditor.apply();

        Intent intent = new Intent(TestActivity.this, HomeActivity.class);

        intent.putExtra("notify","1");

        startActivity(intent);
        Log.i("webTag", "onCreate: TestActivity is running");


        // Passing 0 for both resources turns off the enter and exit animations for this launch;
        // the activity itself is not finished here.
        overridePendingTransition( 0, 0);
    }
}
