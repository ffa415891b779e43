package com.velraria.utils;

import com.velraria.extras.FerryApp;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * When to show the app rating prompt (RatingsDialog). The first check only records the time, so
 * the earliest prompt comes promptReviewAfterDays (local config) later; each answer records the
 * time again, and going to the store stops all later prompts. Keys differ from the compose
 * RatingDialogViewModel's, so the two prompts keep their own times.
 */
public class RatingUtils {

    private static final String KEY_LAST_PROMPT = "ratings_last_prompt";
    private static final String KEY_NEVER_PROMPT = "ratings_never_prompt";

    public static boolean shouldShowPrompt(FerryApp app) {
        if (app.getSdkStorageManager().getBool(KEY_NEVER_PROMPT)) {
            return false;
        }
        long lastPrompt = app.getSdkStorageManager().getLong(KEY_LAST_PROMPT);
        long now = System.currentTimeMillis();
        if (lastPrompt <= 0) {
            app.getSdkStorageManager().putLong(KEY_LAST_PROMPT, now);
            return false;
        }
        long interval = TimeUnit.DAYS.toMillis(app.getFerryConfig().getFerryConfigLocal().getPromptReviewAfterDays());
        return now - lastPrompt >= interval;
    }

    /**
     * Records when the prompt was answered. neverPromptAgain true (the user went to the store)
     * turns the prompt off for good.
     */
    public static void updateLastPrompt(Date date, boolean neverPromptAgain, FerryApp app) {
        app.getSdkStorageManager().putLong(KEY_LAST_PROMPT, date.getTime());
        if (neverPromptAgain) {
            app.getSdkStorageManager().putBool(KEY_NEVER_PROMPT, true);
        }
    }
}
