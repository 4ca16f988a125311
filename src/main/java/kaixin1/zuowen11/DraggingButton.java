/*
 * A Button whose touch handler moves it by the raw finger delta once the finger has gone past the
 * system touch slop. It then swallows the release of that drag, so no click fires. Shorter
 * movements fall through to Button's own handling, so taps still click.
 */
package kaixin1.zuowen11;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.Button;

/**
 * A floating button that follows the finger when dragged; a tap without a drag still clicks.
 */
public class DraggingButton extends Button {
    private final int touchSlop;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public DraggingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastX;
                float dy = event.getRawY() - lastY;
                // Before a drag starts, movement is measured from the down point. For example,
                // with a slop of 16 px, a move of (10, 10) is about 14.1 px and stays a tap, while
                // (12, 12) is about 17 px and starts the drag.
                if (!dragging && Math.hypot(dx, dy) < touchSlop) {
                    break;
                }
                dragging = true;
                setX(getX() + dx);
                setY(getY() + dy);
                // The reference is reset after each step, so the next move adds only the new
                // delta. Raw screen coordinates are used because view-relative coordinates would
                // shift as the view itself moves.
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // 拖动结束不算点击
                    setPressed(false);
                    cancelLongPress();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
