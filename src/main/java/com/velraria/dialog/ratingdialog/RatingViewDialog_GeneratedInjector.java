package com.velraria.dialog.ratingdialog;

/**
 * FragmentC implements this, which is how a RatingViewDialog gets its injection method.
 */
public interface RatingViewDialog_GeneratedInjector {
  void injectRatingViewDialog(RatingViewDialog ratingViewDialog);
}
