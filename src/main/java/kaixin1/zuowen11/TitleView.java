package kaixin1.zuowen11;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A title tab: its index in the title list and a selected (1) or plain (0) look.
 */
public class TitleView extends TextView {
    private int index;

    public TitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // Padding is in raw pixels, not dp.
        setPadding(24, 12, 24, 12);
        setSelectedState(0);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Any state other than 1 gives the plain look.
     */
    public void setSelectedState(int state) {
        setSelected(state == 1);
        setTextColor(state == 1 ? Color.RED : Color.DKGRAY);
    }
}
