// Stand-in for compose-ratingbar (com.gowtham.ratingbar), which is not served here.
package com.gowtham.ratingbar

/** Whether a rating moves in whole or half stars. */
enum class StepSize {
    ONE,
    HALF,
}
