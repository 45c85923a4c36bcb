/*
 * Shows the static help screen. The back row in the layout and the system back button both close
 * it with the same slide-in-left, slide-out-right transition.
 */
package com.garterix.pro;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class HelpActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        //BACK BUTTON
        ImageView iv_faq_goback = findViewById(R.id.iv_faq_goback);
        LinearLayout ll_faq_go_back = findViewById(R.id.ll_faq_go_back);
        ll_faq_go_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Called after finish so these animations replace the default exit animation for
                // this close.
                overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);

            }
        });

    }

    @Override
    public void onBackPressed() {
        // Overriding back keeps the system back button on the same custom transition as the
        // in-layout back row.
        finish();
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }
}
