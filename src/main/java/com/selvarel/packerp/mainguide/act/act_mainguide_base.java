package com.selvarel.packerp.mainguide.act;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The base of the main guide's tabs: a tab builds its view in initView() and fills it in
 * initData() once its screen is there; mContent is that screen.
 */
public abstract class act_mainguide_base extends Fragment {

    protected Context mContent;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContent is null until the fragment is attached and then holds the host context.
        mContent = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so the views made by initView already exist when initData
        // fills them.
        initData();
    }

    protected abstract View initView();

    /**
     * Does nothing by default; a tab overrides it only when it has data to load.
     */
    protected void initData() {
    }
}
