/*
 * Settings screen with one switch that mirrors the auto_connect preference. The switch state is
 * loaded from AdConfig. Each toggle shows a toast and writes the new value through AdConfig's
 * editor.
 */
package com.garterix.pro;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdConfig;

public class SettingActivity extends AppCompatActivity {
    public AdConfig settings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

    settings=new AdConfig(this);
        //BACK BUTTON
        LinearLayout ll_faq_go_back = findViewById(R.id.ll_faq_go_back);
        ll_faq_go_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);

            }
        });

        SwitchMaterial auto_connect = findViewById(R.id.auto_connect);
        // The initial state is set before the listener is attached, so loading the saved value
        // neither shows a toast nor writes to preferences.
        auto_connect.setChecked(settings.getAutoConnect());
        auto_connect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Toast.makeText(SettingActivity.this, "Auto Connect Enable", Toast.LENGTH_SHORT).show();
                    // apply writes the new value to disk in the background; write errors are not
                    // reported back here.
                    settings.editor.putBoolean("auto_connect", true).apply();
                } else {
                    Toast.makeText(SettingActivity.this, "Auto Connect Disable", Toast.LENGTH_SHORT).show();

                    settings.editor.putBoolean("auto_connect", false).apply();
                }
                Log.i("webTag", "onCreate: auto is "+settings.getAutoConnect());
            }
        });

    }
}
