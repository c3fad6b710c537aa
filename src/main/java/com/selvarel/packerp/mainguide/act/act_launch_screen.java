package com.selvarel.packerp.mainguide.act;

import android.content.Intent;
import android.os.Bundle;

import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.right.act.act_login;

import java.util.Timer;
import java.util.TimerTask;

public class act_launch_screen extends PermissionActivity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final Intent localIntent = new Intent(this, act_login.class);
		final Timer timer = new Timer();
		TimerTask tast = new TimerTask() {
			@Override
			public void run() {
				startActivity(localIntent);
				finish();
			}
		};
		// Opens the login screen after one second. The task runs on the Timer thread, and finish()
		// drops this screen so Back does not return to it.
		timer.schedule(tast, 1000);
	}
}
