// Stand-in for MotionToast (www.sanju.motiontoast), which is not served here.
package www.sanju.motiontoast

/** The kind of message a MotionToast shows. */
enum class MotionToastStyle {
    ERROR,
}
