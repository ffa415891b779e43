// Stand-in for SpotsDialog (com.github.d-max:spots-dialog): the served 0.7 has no Builder, which
// the app uses, so the dialog is stood in whole and the served artifact stays off the class path.
package dmax.dialog;

import android.app.AlertDialog;
import android.content.Context;

/** A plain "Loading..." progress dialog that the user cannot cancel. */
public class SpotsDialog extends AlertDialog {
    private SpotsDialog(Context context) {
        super(context);
        setMessage("Loading...");
        setCancelable(false);
    }

    public static class Builder {
        private Context context;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public AlertDialog build() {
            return new SpotsDialog(context);
        }
    }
}
