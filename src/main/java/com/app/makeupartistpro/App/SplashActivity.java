/*
 * Shows Const.logo_Splash as the whole screen for two seconds, then starts MainActivity and
 * finishes itself, so back from the main screen does not return to the splash.
 */
package com.app.makeupartistpro.App;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.app.makeupartistpro.Utils.Const;

public class SplashActivity extends AppCompatActivity {

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView logo = new ImageView(this);
        logo.setImageResource(Const.logo_Splash);
        setContentView(logo);
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
        }, 2000);
    }
}
