/*
 * Displays a web page inside the app: onCreate inflates the data-binding layout, then init reads
 * the two intent extras and fills the title and the WebView from them.
 */
package com.velraria.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.velraria.R;
import com.velraria.databinding.ActivityWebBinding;

/**
 * Shows a more-info page: the title from "more_info_title" above a WebView loading
 * "more_info_url" (the keys MoreInfoAdapter puts in the extras).
 */
public class WebActivity extends AppCompatActivity {

    private Activity activity = this;
    private ActivityWebBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before init runs, because init reaches both the title view and
        // the WebView through it.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_web);

        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        binding.tvTitle.setText(getIntent().getStringExtra("more_info_title"));
        binding.webview.getSettings().setJavaScriptEnabled(true);
        // With its own WebViewClient set, links tapped in the page load inside this WebView
        // instead of being handed to another app.
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.loadUrl(getIntent().getStringExtra("more_info_url"));
    }
}
