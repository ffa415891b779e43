/*
 * Offers two feedback buttons, and each opens an email app through a mailto link. App feedback
 * goes to a fixed address resource, while tour feedback uses the feedback URL from the app builder
 * config when it is present and a resource address otherwise. Both subjects are formatted with the
 * app name, and both paths end in openEmail.
 */
package com.velraria.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.velraria.R;
import com.velraria.databinding.FragmentFeedBackBinding;
import com.velraria.extras.FerryApp;

public class FeedBackFragment extends Fragment {
    private FragmentFeedBackBinding binding;
    /**
     * Filled in by init from getActivity during onCreateView.
     */
    private Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feed_back, container, false);
        // Listeners are attached before the view is returned, so the buttons work as soon as it is
        // shown.
        init();
        onClick();
        return binding.getRoot();
    }

    /* Click Listener*/
    private void onClick() {
        binding.ivAppFeedback.setOnClickListener(v -> appFeedback());
        binding.ivTourFeedback.setOnClickListener(v -> tourFeedback());
    }

    private void appFeedback() {
        String mail = getResources().getString(R.string.app_feedback_email);
        // The subject resource takes the app name as its format argument.
        String subject = getResources().getString(R.string.app_feedback_subject, getString(R.string.app_name));
        openEmail(mail, subject);
    }

    private void tourFeedback() {
        String feedbackURL = "";
        // Any exception along this chain, such as a missing config section or a context that is
        // not a FerryApp, leaves the value empty so the resource address is used.
        try {
            feedbackURL = ((FerryApp) getContext().getApplicationContext())
                    .getFerryConfig()
                    .getFerryConfigAppBuilder()
                    .getApp()
                    .getFeedBackUrl();
        } catch (Exception exception) {
            exception.printStackTrace();
            feedbackURL = "";
        }

        // The configured value is used directly as the address part of the mailto link.
        String mail = TextUtils.isEmpty(feedbackURL) ? getResources().getString(R.string.tour_feedback_email) : feedbackURL;
        String subject = getResources().getString(R.string.tour_feedback_subject, getString(R.string.app_name));
        openEmail(mail, subject);
    }

    //Open an email app with the given address and subject
    private void openEmail(String mail, String subject) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Address and subject are joined without encoding and with an empty body, so address M
            // and subject S give mailto:M?subject=S&body=.
            String url = "mailto:" + mail + "?subject=" + subject + "&body=";
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void init() {
        activity = getActivity();
    }
}
