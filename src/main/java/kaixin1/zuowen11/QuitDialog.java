package kaixin1.zuowen11;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * A dialog on the given layout whose cancel (textView_canel) and OK (textview_ok) clicks go to
 * the listener. The layout sizes the dialog; width and height are not used.
 */
public class QuitDialog extends Dialog {

    /**
     * The layout must contain textView_canel and textview_ok; if either is missing, findViewById
     * returns null and the constructor throws.
     */
    public QuitDialog(Context context, int width, int height, View layout, int style, final LeaveMyDialogListener listener) {
        super(context, style);
        setContentView(layout);
        View.OnClickListener forward = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog does not dismiss itself; the listener tells cancel from OK by the
                // view id and must close it.
                listener.onClick(v);
            }
        };
        layout.findViewById(R.id.textView_canel).setOnClickListener(forward);
        layout.findViewById(R.id.textview_ok).setOnClickListener(forward);
    }

    public interface LeaveMyDialogListener {
        void onClick(View view);
    }
}
