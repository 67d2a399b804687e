package com.melvodor.force5g.fusion;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the privacy policy page from Global_Ids.privacy_policy_url. Back returns to App info.
 */
public class PrivacyPolicyModule extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        WebView privacy_web_view = findViewById(R.id.privacy_web_view);
        privacy_web_view.loadUrl(Global_Ids.privacy_policy_url);
    }
}
