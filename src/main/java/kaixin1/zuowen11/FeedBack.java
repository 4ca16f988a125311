/*
 * Shows a text box and a send button. Send trims the text and refuses an empty result with a
 * toast. Otherwise it starts an ACTION_SENDTO intent on a bare mailto: URI, with the app name as
 * subject and the text as body, and then finishes the screen.
 */
package kaixin1.zuowen11;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * The feedback screen: the text is handed to a mail app.
 */
public class FeedBack extends Activity {
    private EditText etFeedback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        etFeedback = findViewById(R.id.et_feedback);
        findViewById(R.id.bt_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = etFeedback.getText().toString().trim();
                // Whitespace-only input counts as empty because of the trim above.
                if (text.isEmpty()) {
                    Toast.makeText(FeedBack.this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, text);
                startActivity(intent);
                // Finishing right after the hand-off means the feedback screen does not stay open
                // under the mail app.
                finish();
            }
        });
    }
}
