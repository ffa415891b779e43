// Stand-in for MotionToast (www.sanju.motiontoast), which is not served here.
package www.sanju.motiontoast

import android.app.Activity
import android.graphics.Typeface
import android.widget.Toast

/** Shows the title and message as a plain toast (long when the duration is over 2 s). */
class MotionToast {
    companion object {
        const val GRAVITY_BOTTOM = 80

        fun createColorToast(
            context: Activity,
            title: String? = null,
            message: String,
            style: MotionToastStyle,
            position: Int,
            duration: Long,
            font: Typeface?,
        ) {
            val text = if (title.isNullOrEmpty()) message else "$title\n$message"
            Toast.makeText(context, text, if (duration > 2000L) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
        }
    }
}
