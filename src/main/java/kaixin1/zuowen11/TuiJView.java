/*
 * Linear layout that keeps its context and a caller-supplied listener of the nested
 * seteditsearchlister type, whose onclick hands over a link URL string.
 */
package kaixin1.zuowen11;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kaixin1.zuowen11.fragment.OGridViewAdapter;

public class TuiJView extends LinearLayout {
    private Context mcontext;
    private TextView mtextview;
    private MyGridView mmygridview;
    private OGridViewAdapter oadapter;
    private seteditsearchlister mseteditsearchlister;

    /**
     * Both shorter constructors chain to the three-argument one, passing null attrs and a default
     * style of 0.
     */
    public TuiJView(Context context) {
        this(context,null);
    }

    public TuiJView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TuiJView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mcontext = context;

    }
    /**
     * Replaces any earlier listener; null is stored as given.
     */
    public void setoneditsearchlister(seteditsearchlister listener){
        mseteditsearchlister = listener;
    }

    private AdapterView.OnItemClickListener monitemclicklister = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        }
    };

    public interface seteditsearchlister{
        void onclick(String linkurl);
    }
}
