/*
 * Shows the string resource named by textId as padded text inside a ScrollView built in code.
 * Subclasses swap the text by assigning textId in their constructor. That assignment runs after
 * this field's initializer and before onCreate reads the field.
 */
package kaixin1.zuowen11;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * The privacy policy screen.
 */
public class XVaYinshiActivity extends Activity {
    int textId = R.string.yinsi_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        text.setText(textId);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
