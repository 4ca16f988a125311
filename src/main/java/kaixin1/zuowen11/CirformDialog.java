package kaixin1.zuowen11;

import android.content.Context;
import android.view.View;

/**
 * The daily unlock dialog: the remaining count, cancel and OK.
 */
public class CirformDialog extends QuitDialog {

    /**
     * Width and height are passed on, but QuitDialog ignores them; both buttons go to the
     * listener.
     */
    public CirformDialog(Context context, int width, int height, View layout, int style, LeaveMyDialogListener listener) {
        super(context, width, height, layout, style, listener);
    }
}
