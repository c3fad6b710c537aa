/*
 * Keeps one list, msgList, that backs MsgAdapter and that tap and long-press positions index
 * directly. loadNextPage appends rows from P3MsgService to that list, and a confirmed delete
 * removes them. Reading a message marks it read in the service and on the row object itself. After
 * every read or delete, the service's unread count is posted on the EventBus. Every service call
 * is keyed by user_no.
 */
package com.selvarel.packerp.mainguide.act;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.common.dao.entity.Msg;
import com.selvarel.packerp.common.message.ReturnMsgResult;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.mainguide.service.P3MsgService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息：当前用户的本地消息，新的在前，每次一页。点一条看内容并标为已读，长按删除。
 */
public class act_msg_ctrl extends PermissionActivity {

    /**
     * Serves both as the page size passed to loadMsg and as the threshold below which the
     * load-more line is hidden.
     */
    private static final int PAGE_SIZE = 10;

    private ListView mLvMsg;
    private TextView mTvLoadMore;
    private MsgAdapter mAdapter;
    private P3MsgService p3MsgService;
    private String user_no;
    /**
     * Only grows through loadNextPage and only shrinks through a confirmed delete, so its size is
     * the number of rows shown and drives the paging arithmetic.
     */
    private final List<Msg> msgList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_msg_ctrl);

        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).fitsSystemWindows(true).init();

        // Falls back to "" when there is no current user or no user number, so the service calls
        // always get a non-null string.
        user_no = ShareData.curUser != null && ShareData.curUser.getUser_no() != null
                ? ShareData.curUser.getUser_no() : "";
        p3MsgService = new P3MsgService(this);

        ((TextView) findViewById(R.id.tv_title_text)).setText("消息");
        findViewById(R.id.btn_header_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mLvMsg = (ListView) findViewById(R.id.lv_msg);
        // The ListView shows tv_msg_empty in place of the list while the adapter reports zero
        // rows.
        mLvMsg.setEmptyView(findViewById(R.id.tv_msg_empty));
        mAdapter = new MsgAdapter();
        mLvMsg.setAdapter(mAdapter);
        mLvMsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list has no header rows, so the clicked position is also the index into
                // msgList.
                showMsg(msgList.get(position));
            }
        });
        mLvMsg.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                askDelete(msgList.get(position));
                // Returning true consumes the long press, so no item click follows it.
                return true;
            }
        });

        mTvLoadMore = (TextView) findViewById(R.id.tv_load_more);
        mTvLoadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadNextPage();
            }
        });

        // The first page loads at once; with msgList still empty this asks for page 0 with nothing
        // to skip.
        loadNextPage();
    }

    //加载下一页
    private void loadNextPage() {
        // 删除过消息后已显示的条数不再是整页，按已显示条数从两页里拼出下一页
        int shown = msgList.size();
        // Example: 23 rows shown after some deletes gives pageno 2 and skip 3, so the next ten
        // rows start three rows into page 2.
        int pageno = shown / PAGE_SIZE;
        int skip = shown % PAGE_SIZE;
        List<Msg> rows = new ArrayList<>(p3MsgService.loadMsg(user_no, "", pageno, PAGE_SIZE));
        // A second page is only worth fetching when the first came back full; a short page means
        // no rows lie beyond it.
        if (skip > 0 && rows.size() == PAGE_SIZE) {
            rows.addAll(p3MsgService.loadMsg(user_no, "", pageno + 1, PAGE_SIZE));
        }
        // Both ends are clamped to the fetched size. With skip 3 and 20 rows this keeps indexes 3
        // to 12; with skip 3 and only 6 rows it keeps 3 to 5, and with skip 0 it keeps the first
        // ten.
        rows = rows.subList(Math.min(skip, rows.size()), Math.min(skip + PAGE_SIZE, rows.size()));

        // 打开期间来了新消息时，同一条可能再取到一次
        Set<Long> ids = new HashSet<>();
        for (Msg m : msgList) {
            ids.add(m.getId());
        }
        // Rows whose id is already listed are dropped, so a message fetched twice is shown once.
        for (Msg m : rows) {
            if (!ids.contains(m.getId())) {
                msgList.add(m);
            }
        }
        mAdapter.notifyDataSetChanged();

        // This counts the rows before duplicates were dropped, so the line only hides when the
        // store returned a short or empty slice.
        if (rows.size() < PAGE_SIZE) {
            mTvLoadMore.setVisibility(View.GONE);
        }
    }

    //查看消息，标为已读
    private void showMsg(Msg msg) {
        // Only an unread message is written back. Updating the row object in place makes the
        // adapter redraw it as read without a reload.
        if (msg.getReaded() == 0) {
            p3MsgService.setMsgRead(msg.getId());
            msg.setReaded(1L);
            mAdapter.notifyDataSetChanged();
        }
        // The count is posted even when the message was already read.
        postNoReadCount();

        // text() turns a null subject or body into an empty string for the dialog.
        new AlertDialog.Builder(this)
                .setTitle(text(msg.getMsg_subject()))
                .setMessage(text(msg.getMsg_info()))
                .setPositiveButton("确定", null)
                .show();
    }

    //删除消息
    private void askDelete(final Msg msg) {
        new AlertDialog.Builder(this)
                .setMessage("删除该消息？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The row is deleted in the store before it leaves msgList. The shorter
                        // list then shifts the skip the next loadNextPage computes.
                        p3MsgService.deleteMsg(msg.getId());
                        msgList.remove(msg);
                        mAdapter.notifyDataSetChanged();
                        postNoReadCount();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    //通知菜单更新未读条数
    private void postNoReadCount() {
        // The unread count is queried from the service each time rather than tracked here.
        EventBus.getDefault().post(new ReturnMsgResult(p3MsgService.queryCountNoRead(user_no)));
    }

    /**
     * Maps null to "" so setText and string joining never show the word null.
     */
    private static String text(String s) {
        return s == null ? "" : s;
    }

    private class MsgAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return msgList.size();
        }

        @Override
        public Msg getItem(int position) {
            return msgList.get(position);
        }

        @Override
        public long getItemId(int position) {
            Long id = msgList.get(position).getId();
            // Falls back to the row position when a message has no id yet.
            return id == null ? position : id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A fresh row is inflated only when there is no view to recycle. The holder stored in
            // its tag saves the four findViewById lookups on later binds.
            if (convertView == null) {
                convertView = LayoutInflater.from(act_msg_ctrl.this).inflate(R.layout.lay_msg_item, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            Msg msg = msgList.get(position);
            boolean readed = msg.getReaded() != 0;
            holder.tvSubject.setText(text(msg.getMsg_subject()));
            // Unread subjects are drawn bold and read ones normal, from the same readed flag as
            // the status text.
            holder.tvSubject.setTypeface(null, readed ? Typeface.NORMAL : Typeface.BOLD);
            holder.tvFrom.setText("发送人：" + text(msg.getFrom_user_name()));
            holder.tvTime.setText(text(msg.getRecv_time()));
            holder.tvReaded.setText(readed ? "已读" : "未读");
            // The status colour follows the same flag: button_forbid for read, colorAccent for
            // unread.
            holder.tvReaded.setTextColor(getResources().getColor(readed ? R.color.button_forbid : R.color.colorAccent));
            return convertView;
        }
    }

    private static class ViewHolder {
        TextView tvSubject;
        TextView tvReaded;
        TextView tvFrom;
        TextView tvTime;

        ViewHolder(View view) {
            tvSubject = (TextView) view.findViewById(R.id.tv_msg_subject);
            tvReaded = (TextView) view.findViewById(R.id.tv_msg_readed);
            tvFrom = (TextView) view.findViewById(R.id.tv_msg_from);
            tvTime = (TextView) view.findViewById(R.id.tv_msg_time);
        }
    }
}
