/*
 * Handles the tab that inflates fragent_tabme, binds a notification switch and three rows, and
 * sends all their clicks through one onClick. The switch state is kept in shared preferences under
 * "sp_key_eye_xiaoxi_switch" and mirrored in ApplicationController.isOpenxiaoxi. The rows open
 * XVaYinshiActivity, XXieyiActivity and FeedBack.
 */
package kaixin1.zuowen11;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

public class WebMyTabFragment extends Fragment implements View.OnClickListener {

    private View view;
    RelativeLayout rlmeyinshi;
    RelativeLayout rlmeprotocol;
    RelativeLayout rlmefeedback;
    ImageView ivxiaoxiSwitch;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragent_tabme, container, false);
        // initLayout searches inside view, so view must be assigned first.
        initLayout();
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    public void initLayout() {
        ivxiaoxiSwitch = view.findViewById(R.id.iv_xiaoxitongzhi_switch);
        ivxiaoxiSwitch.setOnClickListener(this);
        // The switch starts from the stored value, which is false when the key is absent.
        ivxiaoxiSwitch.setSelected(ApplicationController.getPreferences().getBoolean("sp_key_eye_xiaoxi_switch", false));
        rlmeyinshi = view.findViewById(R.id.rl_me_yinshi);
        rlmeyinshi.setOnClickListener(this);
        rlmeprotocol = view.findViewById(R.id.rl_me_protocol);
        rlmeprotocol.setOnClickListener(this);
        rlmefeedback = view.findViewById(R.id.rl_me_feedback);
        rlmefeedback.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_xiaoxitongzhi_switch:
                // Flips the switch. The break inside the if keeps a selected switch from falling
                // through into the branch that selects it again.
                if (ivxiaoxiSwitch.isSelected()) {
                    ivxiaoxiSwitch.setSelected(false);
                    // commit saves the new value synchronously before the in-memory flag is
                    // updated to match.
                    ApplicationController.getPreferences().edit().putBoolean("sp_key_eye_xiaoxi_switch", false).commit();
                    ApplicationController.getInstance().isOpenxiaoxi = false;
                    break;
                }
                ivxiaoxiSwitch.setSelected(true);
                ApplicationController.getPreferences().edit().putBoolean("sp_key_eye_xiaoxi_switch", true).commit();
                ApplicationController.getInstance().isOpenxiaoxi = true;
                break;
            case R.id.rl_me_yinshi:
                intent = new Intent(getActivity(), XVaYinshiActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_me_protocol:
                intent = new Intent(getActivity(), XXieyiActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_me_feedback:
                intent = new Intent(getActivity(), FeedBack.class);
                startActivity(intent);
                break;
        }
    }

}
