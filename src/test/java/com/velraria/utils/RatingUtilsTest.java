package com.velraria.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.velraria.extras.FerryApp;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rating prompt's interval: none on the first check, then once promptReviewAfterDays have
 * passed since the last answer, and never again after the user went to the store.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingUtilsTest {

    @Test
    public void promptInterval() {
        FerryApp app = ApplicationProvider.getApplicationContext();
        long interval = TimeUnit.DAYS.toMillis(app.getFerryConfig().getFerryConfigLocal().getPromptReviewAfterDays());
        long now = System.currentTimeMillis();

        assertFalse(RatingUtils.shouldShowPrompt(app));
        assertFalse(RatingUtils.shouldShowPrompt(app));

        RatingUtils.updateLastPrompt(new Date(now - interval + TimeUnit.HOURS.toMillis(1)), false, app);
        assertFalse(RatingUtils.shouldShowPrompt(app));

        RatingUtils.updateLastPrompt(new Date(now - interval - TimeUnit.MINUTES.toMillis(1)), false, app);
        assertTrue(RatingUtils.shouldShowPrompt(app));

        // Going to the store turns the prompt off for good.
        RatingUtils.updateLastPrompt(new Date(), true, app);
        RatingUtils.updateLastPrompt(new Date(now - 2 * interval), false, app);
        assertFalse(RatingUtils.shouldShowPrompt(app));
    }
}
