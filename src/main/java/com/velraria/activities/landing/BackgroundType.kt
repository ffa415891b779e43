package com.velraria.activities.landing

/**
 * Enum representing the type of background to display.
 */
enum class BackgroundType {
    /**
     * Also returned for a video type whose videoUrl is null or empty.
     */
    IMAGE_SLIDER,
    VIDEO
}
