package com.selvarel.packerp.right.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.selvarel.packerp.R;
import com.selvarel.packerp.common.util.UtilDatetime;
import com.selvarel.packerp.right.vo.GUserFileVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The rows of the cloud files screen: each file's name, its size and upload time, and a delete
 * button that carries its row index as its tag and calls the listener the screen sets.
 */
public class MyCloudAdapter extends BaseAdapter {

    private final Context context;
    private final List<GUserFileVO> gFileVOList = new ArrayList<>();
    private View.OnClickListener clickListener;

    public MyCloudAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the adapter's own list. Changes made through it show only after
     * notifyDataSetChanged.
     */
    public List<GUserFileVO> getGFileVOList() {
        return gFileVOList;
    }

    /** Appends the files to the list and shows them. */
    public void add(List<GUserFileVO> files) {
        // Appends without removing anything, so a reload has to empty the list first through
        // getGFileVOList or the files show twice.
        gFileVOList.addAll(files);
        notifyDataSetChanged();
    }

    /** The listener of the rows' delete buttons. */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return gFileVOList.size();
    }

    @Override
    public GUserFileVO getItem(int position) {
        return gFileVOList.get(position);
    }

    @Override
    public long getItemId(int position) {
        Integer id = gFileVOList.get(position).getG_user_file_id();
        // A file without an id uses its row position as its id.
        return id == null ? position : id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.lay_mycloud_item, parent, false);
        }
        GUserFileVO file = gFileVOList.get(position);
        ((TextView) v.findViewById(R.id.tv_file_name)).setText(file.getFile_name());
        String date = UtilDatetime.formatDate(file.getCreate_date(), "yyyy-MM-dd HH:mm");
        ((TextView) v.findViewById(R.id.tv_file_info)).setText(sizeText(file.getFile_size())
                + (date == null ? "" : "  " + date));
        Button delete = v.findViewById(R.id.btn_file_delete);
        // Set on every bind, because a reused row must carry its new position for the delete
        // listener.
        delete.setTag(position);
        delete.setOnClickListener(clickListener);
        return v;
    }

    /** The size as the server keeps it (thousands of bytes), shown in KB or MB. */
    static String sizeText(Integer kb) {
        if (kb == null) {
            return "";
        }
        // Under 1000 the size is shown as is. From 1000 it is divided by 1000 with one decimal, so
        // 1536 gives "1.5MB". Locale.US keeps the decimal point a dot in every device language.
        if (kb < 1000) {
            return kb + "KB";
        }
        return String.format(Locale.US, "%.1fMB", kb / 1000.0);
    }
}
