package com.velraria.activities.configs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Landing Layout Configuration Model
 */
data class LandingLayoutConfig(
    val stopAtWelcomeScreenWithGetStartedButton: Boolean?,
    val background: BackgroundConfig? = null,
    val layout: LayoutConfig? = null
) {
    /**
     * Background configuration
     */
    data class BackgroundConfig(
        val type: String? = "image", // "image" or "video"
        val media: List<String>? = null, // Image URLs or local resources
        val videoUrl: String? = null // Video URL/asset
    )
    
    /**
     * Layout configuration
     */
    data class LayoutConfig(
        val logo: LogoConfig? = null,
        val textGroup: TextGroupConfig? = null,
        val bottomRow: BottomRowConfig? = null
    )
    
    /**
     * Logo configuration
     */
    data class LogoConfig(
        val visible: Boolean?,
        val url: String?,
        val alignment: Alignment?,
        val backgroundColor: String? // Defaults to white when absent
    ) {
        /**
         * Get visible with default
         */
        fun visibleOrDefault(): Boolean = visible ?: true
        
        /**
         * Get alignment with default
         */
        fun alignmentOrDefault(): Alignment = alignment ?: Alignment.TOP_CENTER
        
        /**
         * Get background color with default (white)
         */
        fun backgroundColorOrDefault(): String = backgroundColor ?: "#FFFFFF"
    }
    
    /**
     * Text group configuration (welcome/title/description)
     */
    data class TextGroupConfig(
        val visible: Boolean?,
        val title: LocalizedText?,
        val description: LocalizedText?,
        val alignment: Alignment?,
        val titleFontSize: Float?,
        val descriptionFontSize: Float?
    ) {
        /**
         * Get visible with default
         */
        fun visibleOrDefault(): Boolean = visible ?: true
        
        /**
         * Get alignment with default
         */
        fun alignmentOrDefault(): Alignment = alignment ?: Alignment.CENTER
        
        /**
         * Get title font size with default
         */
        fun titleFontSizeOrDefault(): Float = titleFontSize ?: 30f
        
        /**
         * Get description font size with default
         */
        fun descriptionFontSizeOrDefault(): Float = descriptionFontSize ?: 12f
        
        /**
         * Get title text as String (extracted from LocalizedText)
         */
        fun getTitleText(): String? = title?.getText()?.takeIf { it.isNotEmpty() }
        
        /**
         * Get description text as String (extracted from LocalizedText)
         */
        fun getDescriptionText(): String? = description?.getText()?.takeIf { it.isNotEmpty() }
    }
    
    /**
     * Bottom row configuration (Start button)
     */
    data class BottomRowConfig(
        val visible: Boolean?,
        val position: Position?,
        val text: LocalizedText?, // Button text (e.g., "Get Started", "SWIPE")
        val textPosition: TextPosition?, // Text position: LEFT or RIGHT (for button and text)
        private val buttonIcon: String?, // e.g., "done", "check", "arrow_forward" (predefined icons) or a remote path starting with "/"
        val buttonAlignment: Alignment?,
        val buttonStyle: ButtonStyle?,
        val buttonAnimation: ButtonAnimation?
    ) {
        /**
         * Get visible with default
         */
        fun visibleOrDefault(): Boolean = visible ?: true
        
        /**
         * Get position with default
         */
        fun positionOrDefault(): Position = position ?: Position.BOTTOM
        
        /**
         * Get text position with default
         */
        fun textPositionOrDefault(): TextPosition = textPosition ?: TextPosition.LEFT
        
        /**
         * Get button alignment with default
         */
        fun buttonAlignmentOrDefault(): Alignment = buttonAlignment ?: Alignment.CENTER
        
        /**
         * Get button style with default
         */
        fun buttonStyleOrDefault(): ButtonStyle = buttonStyle ?: ButtonStyle.ROUNDED_CORNER
        
        /**
         * Get button animation with default
         */
        fun buttonAnimationOrDefault(): ButtonAnimation = buttonAnimation ?: ButtonAnimation.BOUNCING
        
        /**
         * Check if buttonIcon is a remote asset (starts with "/")
         */
        fun isRemoteIcon(): Boolean {
            // Only a leading "/" marks a remote icon, with no trimming: " /go.png" counts as a
            // predefined name and gets the default arrow. A null or empty value gives false.
            return buttonIcon?.startsWith("/") == true
        }
        
        /**
         * Get the remote icon path as given (e.g., "/go.png"), or null when the icon is not remote
         */
        fun getRemoteIconSuffix(): String? {
            // The value is returned unchanged with its leading slash kept, so "/go.png" stays
            // "/go.png". Predefined names and null give null.
            return if (isRemoteIcon()) buttonIcon else null
        }
        
        /**
         * Get the predefined icon for the start button (local/predefined icons only)
         */
        fun getStartButtonIcon(): ImageVector {
            // Matching ignores case, so "DONE" and "Done" both give the done icon. Null, unknown
            // names and remote paths all fall through to the forward arrow, so callers should
            // check isRemoteIcon() first or a remote icon shows as the arrow.
            return when (buttonIcon?.lowercase()) {
                "done" -> Icons.Filled.Done
                "check" -> Icons.Filled.Check
                "arrow_forward" -> Icons.AutoMirrored.Filled.ArrowForward
                "play_arrow" -> Icons.Filled.PlayArrow
                else -> Icons.AutoMirrored.Filled.ArrowForward // Default icon
            }
        }
        
        /**
         * Get button text as String (extracted from LocalizedText)
         */
        fun getButtonText(): String? = text?.getText()?.takeIf { it.isNotEmpty() }
    }
    
    /**
     * Alignment enum
     */
    enum class Alignment {
        /**
         * The same enum serves the logo, text group and button, but each applies its own fallback
         * when unset: TOP_CENTER for the logo, CENTER for the text group and for the button.
         */
        TOP_LEFT, TOP_CENTER, TOP_RIGHT,
        CENTER_LEFT, CENTER, CENTER_RIGHT,
        BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT
    }
    
    /**
     * Button style enum
     */
    enum class ButtonStyle {
        SIMPLE,
        CIRCULAR,
        ROUNDED_CORNER,  // Default
        SQUARE
    }
    
    /**
     * Text position enum (for left/right positioning in bottom row)
     */
    enum class TextPosition {
        /**
         * A missing textPosition resolves to LEFT.
         */
        LEFT,  // Text/button on left side
        RIGHT  // Text/button on right side
    }
    
    /**
     * Button animation enum
     */
    enum class ButtonAnimation {
        /**
         * A missing buttonAnimation resolves to BOUNCING, not NONE, so disabling animation needs
         * an explicit NONE.
         */
        NONE,         // No animation
        BLINKING,     // Blink effect only
        BOUNCING      // Bounce effect only (default)
    }
    
    /**
     * Position enum
     */
    enum class Position {
        /**
         * Only the bottom row reads this, and it falls back to BOTTOM when unset.
         */
        TOP, CENTER, BOTTOM
    }
    
    /**
     * Defaults to true (stop at welcome screen) when the field is absent.
     */
    fun stopAtWelcomeScreenWithGetStartedButtonOrDefault(): Boolean {
        // Only an explicit false skips the welcome screen; a missing field keeps the Get Started
        // stop.
        return stopAtWelcomeScreenWithGetStartedButton ?: true
    }
}
