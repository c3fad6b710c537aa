package com.selvarel.packerp.mainguide.act;

import android.os.Bundle;

import com.selvarel.packerp.R;
import com.selvarel.packerp.common.util.PermissionActivity;

/**
 * The main guide that sign-in opens.
 */
public class act_mainguide extends PermissionActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_mainguide);
    }
}
