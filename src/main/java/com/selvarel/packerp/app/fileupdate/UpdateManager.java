/*
 * Drives an update prompt: showUpdateDialog shows the given text with an update button and a later
 * button. Choosing update checks the active network before anything downloads. With no network a
 * short toast is shown, and on a mobile network a second dialog asks for confirmation first. Any
 * other network type starts the download at once. The download is handed to DownLoadService as a
 * started service that carries the stored URL.
 */
package com.selvarel.packerp.app.fileupdate;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class UpdateManager {

	private Context mContext;
	private String mUrl;

	public UpdateManager(Context context, String Url)
	{
		this.mContext = context;
		this.mUrl = Url;
	}

	/**
	 * 显示软件更新对话框
	 * 
	 * @param version_info
	 *            更新说明
	 */
	public void showUpdateDialog(String version_info) {
		// 构造对话框
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle("新版本提示");
		builder.setMessage(version_info);
		// 更新
		builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The prompt closes before the network check, so the update dialog is gone
				// whichever path follows.
				dialog.dismiss();
				ConnectivityManager Conn = (ConnectivityManager) mContext
						.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo networkinfo = Conn.getActiveNetworkInfo();
				// With no active network, getActiveNetworkInfo returns null, so this check also
				// keeps the type test below from dereferencing null.
				if (networkinfo == null) {
					Toast.makeText(mContext, "网络断开", Toast.LENGTH_SHORT).show();
				} else if (networkinfo.getType() == ConnectivityManager.TYPE_MOBILE) {
					showNetDialog();
				} else {
					startLoad();
				}
			}
		});
		// 稍后更新
		builder.setNegativeButton("以后更新", new Dialog.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

				dialog.dismiss();
			}
		});
		Dialog noticeDialog = builder.create();
		noticeDialog.show();
	}

	private void showNetDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle("网络提示");
		builder.setMessage("当前不处于WIFI网络状态，是否使用数据流量更新");
		builder.setPositiveButton("是", new Dialog.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				startLoad();
			}

		});
		builder.setNegativeButton("否", new Dialog.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}

		});
		Dialog noticeDialog = builder.create();
		noticeDialog.show();
	}

	private void startLoad() {
		Intent intent = new Intent(mContext, DownLoadService.class);
		// The URL travels as the extra named Url, so whatever reads it must use that exact key.
		intent.putExtra("Url", mUrl);
		mContext.startService(intent);
	}
}
