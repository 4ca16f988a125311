/*
 * Inflates main_tab2_fragment and fills its three grids from one shared adapter over six entries,
 * each holding the same actionbar_background image and title under the keys "images" and "titles".
 * It also copies the ad list and insert count from ApplicationController into fields. Only the
 * first grid gets the item-click listener, whose inner class has helpers that start list
 * activities through UIHelper.
 */
package kaixin1.zuowen11;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;

import kaixin1.zuowen11.bean.MusicItem;
import kaixin1.zuowen11.fragment.GridViewAdapter;
import kaixin1.zuowen11.utils.readjson;

public class TuijianFragment extends Fragment {
    private GridView gridView;
    private GridView gridView2;
    private GridView gridView1;
    private GridViewAdapter adapter;
    private ArrayList myADList;
    private int InsertNum;
    private int itemShowNum;
    private String mfile;
    private readjson mreadjson;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.main_tab2_fragment, container, false);
        gridView = view.findViewById(R.id.gridview);
        gridView1 = view.findViewById(R.id.gridview1);
        gridView2 = view.findViewById(R.id.gridview2);

        ArrayList<HashMap> listTemp = new ArrayList<HashMap>();
        myADList = ApplicationController.getInstance().getMyList();
        InsertNum = ApplicationController.getInstance().getInsertADNum();
        // Six fixed entries give the same six cells in every grid.
        for (int i = 0; i < 6; i++) {
            HashMap map = new HashMap();
            map.put("images", R.drawable.actionbar_background);
            map.put("titles", "捕鱼歌");

            listTemp.add(map);
        }
        // One adapter instance backs all three grids, so a data-set change it reports shows up in
        // each of them.
        adapter = new GridViewAdapter(getActivity(), listTemp);

        gridView.setAdapter(adapter);
        gridView1.setAdapter(adapter);
        gridView2.setAdapter(adapter);
        gridView.setOnItemClickListener(new ItemClickListener());
        return view;
    }

    class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        }

        /**
         * The two helpers differ only in which UIHelper method starts the activity.
         */
        protected void sendRedirect(Context context, String pathurl, String title, ArrayList<MusicItem> list) {
            UIHelper.startsublistActivity(context, pathurl, title, list);
        }

        protected void sendRedirect_dh(Context context, String pathurl, String title, ArrayList<MusicItem> list) {
            UIHelper.startsubdhlistActivity(context, pathurl, title, list);
        }
    }


}
