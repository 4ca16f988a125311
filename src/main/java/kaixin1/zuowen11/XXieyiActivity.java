package kaixin1.zuowen11;

/**
 * The user agreement screen.
 */
public class XXieyiActivity extends XVaYinshiActivity {

    public XXieyiActivity() {
        // The constructor runs before onCreate, which then shows this text.
        textId = R.string.xieyi_text;
    }
}
