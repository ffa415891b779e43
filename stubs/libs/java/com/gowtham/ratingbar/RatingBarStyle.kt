// Stand-in for compose-ratingbar (com.gowtham.ratingbar), which is not served here.
package com.gowtham.ratingbar

/** How the stars are drawn. */
enum class RatingBarStyle {
    Normal,
    HighLighted,
}
