/*
 * Builds the landing welcome screen as a Compose tree: the activity sets the content, and
 * LandingWelcomeScreen reads the layout config, background type and primary colour from the
 * injected view model. It then stacks, in draw order, a background (an auto-advancing image pager
 * or a muted looping video), a translucent dark scrim, and ConfigDrivenContent.
 * ConfigDrivenContent places the optional logo, text group and bottom row inside one full-screen
 * Box. The bottom row's animated button calls onNext, which the activity routes to the main
 * activity. Several composables cast the application context to FerryApp, and the description text
 * goes through the HTML-to-AnnotatedString helper at the end.
 */
package com.velraria.activities.landing

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.velraria.extras.FerryApp
import com.velraria.theme.AnchorClientTheme2
import com.velraria.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import android.net.Uri
import android.text.Html
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.VideoView
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.rememberAsyncImagePainter
import com.velraria.R
import kotlinx.coroutines.delay

/**
 * The Hilt entry point annotation is what lets hiltViewModel() inside LandingWelcomeScreen obtain
 * an injected LandingWelcomeViewModel scoped to this activity.
 */
@AndroidEntryPoint
class LandingWelcomeActivity : Hilt_LandingWelcomeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The whole UI is Compose; no XML layout is inflated, so every visible element comes from
        // LandingWelcomeScreen.
        setContent {
            AnchorClientTheme2 {
                // onNext hands off to the main activity; the application cast throws
                // ClassCastException if the app class is not FerryApp, so the screen relies on
                // that.
                LandingWelcomeScreen(
                    onNext = {
                        // Navigate to main activity
                        AppUtils.redirectToMainHBActivity(
                            application as FerryApp,
                            this,
                            true
                        )
                    }
                )
            }
        }
    }
}

@Composable
fun LandingWelcomeScreen(
    viewModel: LandingWelcomeViewModel = hiltViewModel(),
    onNext: () -> Unit
) {
    val application = viewModel.application
    // getLayoutConfig applies !! to landingLayoutConfig, so composing this screen requires the UI
    // config to contain a landing layout; otherwise it throws a NullPointerException here.
    val layoutConfig = viewModel.getLayoutConfig()
    // The view model resolves the type as follows. A type of "video" with a non-empty videoUrl
    // gives VIDEO, and "video" without a URL gives IMAGE_SLIDER. A type of "image" gives
    // IMAGE_SLIDER. Any other or missing type gives IMAGE_SLIDER when bgStart is non-empty, else
    // VIDEO.
    val backgroundType = viewModel.getBackgroundType()
    val primaryColor = Color(application.ferryConfig.getPrimaryColor(application))

    Box(modifier = Modifier.fillMaxSize()) {
        // Background
        when (backgroundType) {
            // The URLs are the configured media list if non-empty, otherwise each bgStart entry
            // prefixed with the session image prefix; an empty result makes the slider draw
            // nothing.
            BackgroundType.IMAGE_SLIDER -> ImageSliderBackground(imageUrls = viewModel.getImageUrls())
            // A null or empty URL is allowed here; VideoBackground then plays the bundled raw
            // start_video resource instead.
            BackgroundType.VIDEO -> VideoBackground(viewModel.getVideoUrl())
            else -> {}
        }
        // Box draws children in order, so this scrim must come after the background and before the
        // content to darken only the background; alpha 0x44 is about 27% for images and 0x55 about
        // 33% for video.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(if (backgroundType == BackgroundType.IMAGE_SLIDER) Color(0x44000000) else Color(0x55000000))
        )

        // Config-driven content
        ConfigDrivenContent(
            layoutConfig = layoutConfig,
            primaryColor = primaryColor,
            app = application,
            onNext = onNext
        )
    }
}

@Composable
fun ImageSliderBackground(imageUrls: List<String>) {
    // Returning early on an empty list keeps the modulo below from dividing by zero and avoids a
    // pager with no pages.
    if (imageUrls.isEmpty()) return

    val pagerState = rememberPagerState(pageCount = { imageUrls.size })

    // Keyed on Unit, the loop starts once when the slider enters composition and is cancelled with
    // it; it is not restarted on recomposition.
    LaunchedEffect(Unit) {
        while (true) {
            delay(3000L)
            // The modulo wraps the last page back to the first: with 3 images on page 2, (2 + 1) %
            // 3 = 0, so the pager animates back to page 0 over 600 ms.
            val nextPage = (pagerState.currentPage + 1) % imageUrls.size
            pagerState.animateScrollToPage(nextPage, animationSpec = tween(600))
        }
    }

    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize()
    ) { page ->
        Image(
            painter = rememberAsyncImagePainter(imageUrls[page]),
            contentDescription = "Background Image",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
fun VideoBackground(videoUrl: String? = null) {
    // isLoading keeps a black box visible until the player is prepared or reports an error; both
    // listeners below clear it, which triggers recomposition.
    var isLoading by remember { mutableStateOf(true) }
    // The cast throws ClassCastException unless the application class is FerryApp.
    val app = LocalContext.current.applicationContext as FerryApp
    val primaryColor = Color(app.ferryConfig.getPrimaryColor(application = app))
    // Kept for the display metrics read inside the prepared listener.
    val context = LocalContext.current

    Box(modifier = Modifier.fillMaxSize()) {
        // Composed before the AndroidView, this black box sits beneath the FrameLayout, whose
        // background is transparent, so the area shows black while the video is preparing.
        if (isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = Color.Black)
            )
        }

        // The factory runs only when the view is first created, so the URI is fixed at that
        // moment; a later change to videoUrl is not applied to the existing VideoView.
        AndroidView(
            factory = { ctx ->
                FrameLayout(ctx).apply {
                    // A colour int of 0 is fully transparent, letting the black loading box show
                    // through the container.
                    setBackgroundColor(0)

                    val videoView = VideoView(ctx).apply {
                        // Use API URL if provided, otherwise fall back to R.raw
                        val videoUri = if (!videoUrl.isNullOrEmpty()) {
                            Uri.parse(videoUrl)
                        } else {
                            // The android.resource scheme with the package name and resource id
                            // addresses the video packaged in res/raw.
                            Uri.parse("android.resource://${ctx.packageName}/${R.raw.start_video}")
                        }

                        // This keeps the video surface behind the window, so the Compose scrim and
                        // content above can draw over the video.
                        setZOrderOnTop(false)
                        setVideoURI(videoUri)

                        // With no media controller and every touch consumed by the listener below,
                        // the video never shows playback controls or reacts to taps.
                        setMediaController(null)
                        setOnTouchListener { _, _ -> true }

                        // On prepare, the listener mutes the player, enables looping, resizes the
                        // view to cover the screen, starts playback and hides the loading box.
                        setOnPreparedListener { mp ->
                            mp.setVolume(0f, 0f)
                            mp.isLooping = true

                            val videoWidth = mp.videoWidth
                            val videoHeight = mp.videoHeight
                            val videoRatio = videoWidth.toFloat() / videoHeight

                            // Sizing uses the full display metrics rather than the measured size
                            // of this view.
                            val metrics = context.resources.displayMetrics
                            val screenWidth = metrics.widthPixels
                            val screenHeight = metrics.heightPixels
                            val screenRatio = screenWidth.toFloat() / screenHeight

                            val newHeight: Int
                            val newWidth: Int

                            // Scale the video so it covers the whole screen
                            if (videoRatio > screenRatio) {
                                newHeight = screenHeight
                                newWidth = (screenHeight * videoRatio).toInt()
                            } else {
                                newWidth = screenWidth
                                newHeight = (screenWidth / videoRatio).toInt()
                            }

                            // These params replace the MATCH_PARENT ones given in addView; with
                            // Gravity.TOP the view is anchored at the start edge, so overflow
                            // extends past the right and bottom rather than being centred.
                            layoutParams = FrameLayout.LayoutParams(newWidth, newHeight, Gravity.TOP)
                            start()
                            // Writing the Compose state from the player callback removes the black
                            // box on the next recomposition.
                            isLoading = false
                        }

                        // Restarts playback whenever completion is reported.
                        setOnCompletionListener { start() }
                        // Errors are only logged and the loading box cleared; returning false lets
                        // VideoView continue with its own error handling.
                        setOnErrorListener { _, what, extra ->
                            Log.e("VideoBackground", "Error: what=$what, extra=$extra")
                            isLoading = false
                            false
                        }
                    }

                    // These MATCH_PARENT params hold only until the prepared listener swaps in the
                    // computed cover size.
                    addView(videoView, FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    ))
                }
            },
            modifier = Modifier.fillMaxSize()
        )
    }
}

// ✅ Config-driven content
@Composable
fun ConfigDrivenContent(
    layoutConfig: com.velraria.activities.configs.LandingLayoutConfig,
    primaryColor: Color,
    app: FerryApp,
    onNext: () -> Unit
) {
    // Each section aligns itself within this Box through BoxScope. Missing or invisible sections
    // are skipped, and sections that overlap draw in the order logo, text, bottom row.
    Box(modifier = Modifier.fillMaxSize()) {
        // Logo
        layoutConfig.layout?.logo?.let { logoConfig ->
            if (logoConfig.visibleOrDefault() && logoConfig.url?.isNotEmpty() == true) {
                LogoComponent(
                    logoUrl = logoConfig.url!!,
                    alignment = logoConfig.alignmentOrDefault(),
                    backgroundColor = logoConfig.backgroundColorOrDefault()
                )
            }
        }

        // Text Group
        layoutConfig.layout?.textGroup?.let { textConfig ->
            if (textConfig.visibleOrDefault()) {
                TextGroupComponent(textConfig)
            }
        }

        // Bottom Row
        layoutConfig.layout?.bottomRow?.let { bottomConfig ->
            if (bottomConfig.visibleOrDefault()) {
                BottomRowComponent(
                    config = bottomConfig,
                    primaryColor = primaryColor,
                    app = app,
                    onNext = onNext
                )
            }
        }
    }
}

@Composable
fun BoxScope.LogoComponent(
    logoUrl: String,
    alignment: com.velraria.activities.configs.LandingLayoutConfig.Alignment,
    backgroundColor: String
) {
    // Left and right alignments become Start and End, so the logo position mirrors in
    // right-to-left layouts.
    val composeAlignment = alignment.toComposeAlignment()

    // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws on anything else; any
    // failure falls back to white.
    val bgColor = try {
        Color(android.graphics.Color.parseColor(backgroundColor))
    } catch (e: Exception) {
        Color.White
    }

    // Padding comes before the Surface's own colour and shape in the modifier chain, so the
    // coloured rounded area covers only the wrapped logo, not the margin around it.
    Surface(
        modifier = Modifier
            .align(composeAlignment)
            .padding(
                start = dimensionResource(com.intuit.sdp.R.dimen._20sdp),
                top = dimensionResource(id = com.intuit.sdp.R.dimen._40sdp),
                end = dimensionResource(com.intuit.sdp.R.dimen._20sdp),
                bottom = dimensionResource(com.intuit.sdp.R.dimen._20sdp)
            )
            .wrapContentSize(),
        color = bgColor,
        shape = RoundedCornerShape(dimensionResource(id = com.intuit.sdp.R.dimen._8sdp))
    ) {
        // The 150sdp width includes the 12sdp inner padding, and the height follows the loaded
        // image's aspect.
        Image(
            painter = rememberAsyncImagePainter(model = logoUrl),
            contentDescription = "App Logo",
            modifier = Modifier
                .width(dimensionResource(id = com.intuit.sdp.R.dimen._150sdp))
                .wrapContentHeight()
                .padding(dimensionResource(com.intuit.sdp.R.dimen._12sdp))
        )
    }
}

@Composable
fun BoxScope.TextGroupComponent(
    textConfig: com.velraria.activities.configs.LandingLayoutConfig.TextGroupConfig
) {
    // The same alignment is used twice: for the Column's place in the Box and, mapped below, for
    // the text alignment inside each line.
    val composeAlignment = textConfig.alignmentOrDefault().toComposeAlignment()
    // Every left variant maps to Start and every right variant to End; TOP_CENTER, CENTER and
    // BOTTOM_CENTER fall to Center.
    val textAlign = when (textConfig.alignmentOrDefault()) {
        com.velraria.activities.configs.LandingLayoutConfig.Alignment.TOP_LEFT,
        com.velraria.activities.configs.LandingLayoutConfig.Alignment.CENTER_LEFT,
        com.velraria.activities.configs.LandingLayoutConfig.Alignment.BOTTOM_LEFT -> TextAlign.Start

        com.velraria.activities.configs.LandingLayoutConfig.Alignment.TOP_RIGHT,
        com.velraria.activities.configs.LandingLayoutConfig.Alignment.CENTER_RIGHT,
        com.velraria.activities.configs.LandingLayoutConfig.Alignment.BOTTOM_RIGHT -> TextAlign.End

        else -> TextAlign.Center
    }

    // Because fillMaxWidth follows align, the column spans the full width, so only the vertical
    // part of the alignment moves it; horizontal placement comes from textAlign.
    Column(
        modifier = Modifier
            .align(composeAlignment)
            .padding(
                horizontal = dimensionResource(
                    com.intuit.sdp.R.dimen._20sdp
                ), vertical = dimensionResource(com.intuit.sdp.R.dimen._10sdp)
            )
            .fillMaxWidth()
    ) {
        // A null title skips the title entirely; the text is uppercased before display.
        textConfig.getTitleText()?.let {
            Text(
                text = it.uppercase(),
                color = Color.White,
                fontSize = textConfig.titleFontSizeOrDefault().sp,
                fontFamily = FontFamily(Font(R.font.opensans_regular)),
                fontWeight = FontWeight.Bold,
                textAlign = textAlign,
                modifier = Modifier.fillMaxWidth()
            )
        }

        textConfig.getDescriptionText()?.let {
            // The spacer is composed only with a description, so a title on its own has no
            // trailing gap.
            Spacer(modifier = Modifier.height(dimensionResource(id = com.intuit.sdp.R.dimen._8sdp)))
            Text(
                text = it.parseHtmlToAnnotatedString(), // Parse HTML tags
                color = Color.White,
                fontSize = textConfig.descriptionFontSizeOrDefault().sp,
                fontFamily = FontFamily(Font(R.font.opensans_regular)),
                textAlign = textAlign,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Composable
fun BoxScope.BottomRowComponent(
    config: com.velraria.activities.configs.LandingLayoutConfig.BottomRowConfig,
    primaryColor: Color,
    app: FerryApp,
    onNext: () -> Unit
) {
    // The when is exhaustive over the three positions, each mapped to a horizontally centred
    // alignment.
    val alignment = when (config.positionOrDefault()) {
        com.velraria.activities.configs.LandingLayoutConfig.Position.TOP -> Alignment.TopCenter
        com.velraria.activities.configs.LandingLayoutConfig.Position.CENTER -> Alignment.Center
        com.velraria.activities.configs.LandingLayoutConfig.Position.BOTTOM -> Alignment.BottomCenter
    }

    val textPosition = config.textPositionOrDefault()

    Row(
        modifier = Modifier
            .align(alignment)
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(com.intuit.sdp.R.dimen._12sdp), vertical = dimensionResource(com.intuit.sdp.R.dimen._20sdp)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // LEFT puts the label before the button; any other text position puts the button first.
        // With SpaceBetween the two end up at opposite edges, and a null label leaves the button
        // alone at the start.
        when (textPosition) {
            com.velraria.activities.configs.LandingLayoutConfig.TextPosition.LEFT -> {
                config.getButtonText()?.let {
                    Text(
                        text = it,
                        color = Color.White,
                        fontSize = dimensionResource(com.intuit.ssp.R.dimen._16ssp).value.sp,
                        fontFamily = FontFamily(Font(R.font.opensans_bold))
                    )
                }
                AnimatedButton(config, primaryColor, app, onNext)
            }

            else -> {
                AnimatedButton(config, primaryColor, app, onNext)
                config.getButtonText()?.let {
                    Text(
                        text = it,
                        color = Color.White,
                        fontSize = dimensionResource(com.intuit.ssp.R.dimen._16ssp).value.sp,
                        fontFamily = FontFamily(Font(R.font.opensans_bold))
                    )
                }
            }
        }
    }
}

@Composable
fun AnimatedButton(
    config: com.velraria.activities.configs.LandingLayoutConfig.BottomRowConfig,
    primaryColor: Color,
    app: FerryApp,
    onNext: () -> Unit
) {
    // Both animations always run on this transition. An unselected one has equal start and end
    // values, so it stays at 1. BOUNCING scales 1 to 1.2 and back every 500 ms; BLINKING fades
    // alpha from 1 to 0.3 and back every 800 ms.
    val infiniteTransition = rememberInfiniteTransition(label = "button_animation")
    val animation = config.buttonAnimationOrDefault()
    val style = config.buttonStyleOrDefault()

    // Bouncing animation
    val scale by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = if (animation == com.velraria.activities.configs.LandingLayoutConfig.ButtonAnimation.BOUNCING) 1.2f else 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(500),
            repeatMode = RepeatMode.Reverse
        ),
        label = "scale"
    )

    // Blinking animation
    val alpha by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = if (animation == com.velraria.activities.configs.LandingLayoutConfig.ButtonAnimation.BLINKING) 0.3f else 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(800),
            repeatMode = RepeatMode.Reverse
        ),
        label = "alpha"
    )

    val buttonSize = dimensionResource(com.intuit.sdp.R.dimen._56sdp)

    // Exhaustive over the four styles; SIMPLE and ROUNDED_CORNER currently yield the same 12sdp
    // rounded shape.
    val shape = when (style) {
        com.velraria.activities.configs.LandingLayoutConfig.ButtonStyle.CIRCULAR -> CircleShape
        com.velraria.activities.configs.LandingLayoutConfig.ButtonStyle.ROUNDED_CORNER -> RoundedCornerShape(dimensionResource(com.intuit.sdp.R.dimen._12sdp))
        com.velraria.activities.configs.LandingLayoutConfig.ButtonStyle.SQUARE -> RectangleShape
        com.velraria.activities.configs.LandingLayoutConfig.ButtonStyle.SIMPLE -> RoundedCornerShape(dimensionResource(com.intuit.sdp.R.dimen._12sdp))
    }

    // The blinking alpha is applied only to the container colour, so the icon itself stays opaque.
    FloatingActionButton(
        onClick = onNext,
        modifier = Modifier
            .scale(scale)
            .size(buttonSize),
        shape = shape,
        containerColor = primaryColor.copy(alpha = alpha)
    ) {
        // A remote icon is loaded from the session image prefix plus the configured suffix; if the
        // suffix is null the button shows no icon. Otherwise the local vector is tinted white.
        if (config.isRemoteIcon()) {
            config.getRemoteIconSuffix()?.let { suffix ->
                Image(
                    painter = rememberAsyncImagePainter(model = "${app.sdkSessionManager.imagePrefix}$suffix"),
                    contentDescription = "Next",
                    modifier = Modifier.size(dimensionResource(com.intuit.sdp.R.dimen._24sdp))
                )
            }
        } else {
            Icon(
                imageVector = config.getStartButtonIcon(),
                contentDescription = "Next",
                tint = Color.White
            )
        }
    }
}

// Extension functions for alignment conversion
fun com.velraria.activities.configs.LandingLayoutConfig.Alignment.toComposeAlignment(): Alignment {
    // The when covers all nine alignment values, and each maps to the Compose alignment at the
    // same position.
    return when (this) {
        com.velraria.activities.configs.LandingLayoutConfig.Alignment.TOP_LEFT -> Alignment.TopStart
        com.velraria.activities.configs.LandingLayoutConfig.Alignment.CENTER_LEFT -> Alignment.CenterStart
        com.velraria.activities.configs.LandingLayoutConfig.Alignment.BOTTOM_LEFT -> Alignment.BottomStart
        com.velraria.activities.configs.LandingLayoutConfig.Alignment.TOP_RIGHT -> Alignment.TopEnd
        com.velraria.activities.configs.LandingLayoutConfig.Alignment.CENTER_RIGHT -> Alignment.CenterEnd
        com.velraria.activities.configs.LandingLayoutConfig.Alignment.BOTTOM_RIGHT -> Alignment.BottomEnd
        com.velraria.activities.configs.LandingLayoutConfig.Alignment.TOP_CENTER -> Alignment.TopCenter
        com.velraria.activities.configs.LandingLayoutConfig.Alignment.CENTER -> Alignment.Center
        com.velraria.activities.configs.LandingLayoutConfig.Alignment.BOTTOM_CENTER -> Alignment.BottomCenter
    }
}


/**
 * Converts HTML to an AnnotatedString by walking the parsed spans and writing each character once.
 * lastEnd marks how far text has been written; gaps are appended plain and span ranges with bold,
 * italic or underline. For example, "<b>ab</b>cd<u>ef</u>" gives bold "ab", plain "cd", underlined
 * "ef".
 */
fun String.parseHtmlToAnnotatedString(): AnnotatedString {
    // Html.fromHtml with a mode flag needs API 24 or higher; compact mode separates block elements
    // with single line breaks.
    val spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
    return buildAnnotatedString {
        // Requesting Any returns every span type, so paragraph and other non-style spans also
        // reach the loop and take the plain-text branch.
        val spans = spanned.getSpans(0, spanned.length, Any::class.java)
        var lastEnd = 0

        for (span in spans) {
            // Raising start to lastEnd clips a span that overlaps already written text, so nested
            // spans such as <b><i>x</i></b> keep only the first style applied.
            val start = maxOf(spanned.getSpanStart(span), lastEnd)
            val end = spanned.getSpanEnd(span)
            // A span lying wholly inside text already written is skipped, which prevents
            // duplicated characters.
            if (end <= lastEnd) continue

            // Text between the previous span and this one carries no style and is appended plain.
            if (start > lastEnd) {
                append(spanned.subSequence(lastEnd, start).toString())
            }

            when (span) {
                is StyleSpan -> {
                    // Only the Typeface style constants BOLD, ITALIC and BOLD_ITALIC are mapped;
                    // any other StyleSpan style is appended unstyled.
                    when (span.style) {
                        android.graphics.Typeface.BOLD -> {
                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                append(spanned.subSequence(start, end).toString())
                            }
                        }

                        android.graphics.Typeface.ITALIC -> {
                            withStyle(SpanStyle(fontStyle = FontStyle.Italic)) {
                                append(spanned.subSequence(start, end).toString())
                            }
                        }

                        android.graphics.Typeface.BOLD_ITALIC -> {
                            withStyle(
                                SpanStyle(
                                    fontWeight = FontWeight.Bold,
                                    fontStyle = FontStyle.Italic
                                )
                            ) {
                                append(spanned.subSequence(start, end).toString())
                            }
                        }
                        else -> append(spanned.subSequence(start, end).toString())
                    }
                }

                is UnderlineSpan -> {
                    withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                        append(spanned.subSequence(start, end).toString())
                    }
                }

                else -> {
                    // Other spans: append only the text not yet written
                    if (end > lastEnd) {
                        append(spanned.subSequence(maxOf(start, lastEnd), end).toString())
                    }
                }
            }

            // Advancing lastEnd to this span's end is what lets the next iteration detect overlaps
            // and gaps.
            lastEnd = end
        }

        // Any text after the last span, or the whole string when there are no spans, is appended
        // plain here.
        if (lastEnd < spanned.length) {
            append(spanned.subSequence(lastEnd, spanned.length).toString())
        }
    }
}
