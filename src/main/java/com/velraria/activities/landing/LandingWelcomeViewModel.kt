package com.velraria.activities.landing

import android.content.Context
import androidx.lifecycle.ViewModel
import com.velraria.activities.configs.LandingLayoutConfig
import com.velraria.extras.FerryApp
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * ViewModel for the Landing Welcome screen.
 * Handles configuration loading and provides data to the UI.
 */
class LandingWelcomeViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context
) : ViewModel() {

    /**
     * Cast runs when the ViewModel is constructed and throws if the application is not FerryApp.
     */
    val application = applicationContext as FerryApp

    /**
     * Get the landing layout configuration from app config
     */
    fun getLayoutConfig(): LandingLayoutConfig {
        // The !! throws when the UI config has no landingLayoutConfig; every getter below goes
        // through this.
        return application.ferryConfig.getUIConfig(application).landingLayoutConfig!!
    }

    /**
     * Determine which background type to use based on layoutConfig
     * Priority: configured type, then image slider if bgStart is set, otherwise video
     */
    fun getBackgroundType(): BackgroundType {
        val layoutConfig = getLayoutConfig()
        val background = layoutConfig.background

        // Check if configured as video
        if (background?.type?.lowercase() == "video") {
            // Type matching ignores case; a video type without a URL falls back to the slider.
            return if (!background.videoUrl.isNullOrEmpty()) BackgroundType.VIDEO else BackgroundType.IMAGE_SLIDER
        }

        // Check if configured as image slider
        if (background?.type?.lowercase() == "image") {
            return BackgroundType.IMAGE_SLIDER
        }

        // Fallback to image slider if bgStart is configured, otherwise video
        return when {
            // Reached when type is null or unrecognized; VIDEO here does not check videoUrl.
            application.ferryConfig.getBgStart().isNotEmpty() ->
                BackgroundType.IMAGE_SLIDER

            else -> BackgroundType.VIDEO
        }
    }

    /**
     * Get list of image URLs for the slider
     */
    fun getImageUrls(): List<String> {
        val layoutConfig = getLayoutConfig()
        val background = layoutConfig.background

        // Non-empty configured media wins; otherwise each bgStart name is prefixed, e.g. "p/" +
        // "a.jpg" gives "p/a.jpg".
        return background?.media?.takeIf { it.isNotEmpty() } ?: run {
            val imagePrefix = application.sdkSessionManager.imagePrefix
            application.ferryConfig.getBgStart().map { startImage -> imagePrefix + startImage }
        }
    }

    /**
     * Get video URL if configured
     */
    fun getVideoUrl(): String? {
        return getLayoutConfig().background?.videoUrl
    }
}
