package kaixin1.zuowen11;

import android.content.Context;
import android.view.View;

/**
 * The consent dialog shown at start until the user agrees.
 */
public class XYinsiDialog extends QuitDialog {

    /**
     * Behaves as QuitDialog; the listener tells the buttons apart by their ids.
     */
    public XYinsiDialog(Context context, int width, int height, View layout, int style, LeaveMyDialogListener listener) {
        super(context, width, height, layout, style, listener);
    }
}
