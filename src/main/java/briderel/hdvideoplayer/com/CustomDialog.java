/*
 * Builds a yes/no exit prompt over an activity: onCreate inflates the layout and routes both
 * buttons to onClick, which finishes the held activity only for yes.
 */
package briderel.hdvideoplayer.com;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

/**
 * Asks whether to exit: yes finishes the activity that shows it, no only closes the dialog.
 */
public class CustomDialog extends Dialog implements View.OnClickListener {
    private final Activity activity;

    public CustomDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_dialog);
        findViewById(R.id.btn_yes).setOnClickListener(this);
        findViewById(R.id.btn_no).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_yes) {
            activity.finish();
        }
        // Runs for both buttons, so yes closes the dialog as well as finishing the activity.
        dismiss();
    }
}
