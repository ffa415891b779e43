/*
 * Shows the book-now layout through data binding. A toolbar is shown only while the collapsing app
 * bar is fully scrolled up, and hidden again once it starts to expand.
 */
package com.velraria.islandqueen.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.velraria.islandqueen.R;
import com.velraria.islandqueen.databinding.ActivityBookNowBinding;

public class BookNowActivity extends AppCompatActivity {
    private Activity activity = this;
    private ActivityBookNowBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before onClick runs, because onClick reads binding.appBar and
        // binding.toolbar.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_book_now);

        init();
        onClick();

    }

    private void onClick() {
        // The scroll range is cached on the first callback. When range plus offset is 0 the bar is
        // fully collapsed (for example, range 300 and offset -300), so the toolbar appears with a
        // blank title. The isShow flag makes the hide step run once, on leaving that state, rather
        // than on every later offset change.
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                if (scrollRange + verticalOffset == 0) {
                    isShow = true;
                    binding.toolbar.setTitle(" ");
                    binding.toolbar.setVisibility(View.VISIBLE);
                } else if (isShow) {
                    isShow = false;
                    binding.toolbar.setVisibility(View.GONE);
                }

            }


        });
    }


    private void init() {



    }

    private class WebViewClient extends android.webkit.WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

}
