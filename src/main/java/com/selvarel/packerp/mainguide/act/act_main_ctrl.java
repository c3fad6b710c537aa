package com.selvarel.packerp.mainguide.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvarel.packerp.R;
import com.selvarel.packerp.common.groupview.GroupRecycleViewAdapter;
import com.selvarel.packerp.common.groupview.SectionSpanSizeLookup;
import com.selvarel.packerp.common.message.ReturnMsgResult;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.UtilDrawable;
import com.selvarel.packerp.mainguide.adapter.GridInfoSectionAdapter;
import com.selvarel.packerp.mainguide.vo.ColumnFieldGrid;
import com.selvarel.packerp.right.vo.GUserApprtListVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class act_main_ctrl extends act_mainguide_base{

	@Bind(R.id.tv_msg_no_read)
	TextView mTvMsgNoRead;
	@Bind(R.id.tv_company)
	TextView mTvCompany;
	@Bind(R.id.recycleview)
	RecyclerView recyclerView;
	private List<HashMap<String, Object>> meumList = new ArrayList<HashMap<String, Object>>();
	@Bind(R.id.fl_message)
	FrameLayout flMessage;

	@Override
	protected View initView() {
		// Registered before any view exists so unread-count events are received. The matching
		// unregister is in onDestroyView, so each view creation must pair with one destroy.
		EventBus.getDefault().register(this);
		View view = View.inflate(mContent, R.layout.lay_main_ctrl, null);
		ButterKnife.bind(this, view);
		flMessage.setVisibility(View.GONE);
		// The company label is set only when both the login IP and the user name are present.
		// Otherwise the layout's default text stays.
		if(ShareData.curUser != null){
			if(ShareData.curUser.getLast_login_ip() != null && ShareData.curUser.getUser_name() != null){
				mTvCompany.setText(ShareData.curUser.getLast_login_ip() + "(" + ShareData.curUser.getUser_name() + ")");
			}
		}
		return view;
	}

	@Override
	protected void initData() {
		super.initData();
		List<GUserApprtListVO> userApprtLists = ShareData.userApprtLists;

		if(userApprtLists != null && userApprtLists.size() > 0){
			// Orders entries by item_group, then by index_no, so each section's tiles follow
			// index_no. The subtraction compare assumes both values are small enough not to
			// overflow.
			Collections.sort(userApprtLists, new Comparator<GUserApprtListVO>() {

				@Override
				public int compare(GUserApprtListVO o1, GUserApprtListVO o2) {
					int num = o1.getItem_group() - o2.getItem_group();

					if(num == 0){
						return o1.getIndex_no() - o2.getIndex_no();
					}else{
						return num;
					}
				}
			});
			GroupRecycleViewAdapter groupAdapter = new GroupRecycleViewAdapter();
			GridInfoSectionAdapter sectionAdapter1 = new GridInfoSectionAdapter();
			GridInfoSectionAdapter sectionAdapter2 = new GridInfoSectionAdapter();
			GridInfoSectionAdapter sectionAdapter3 = new GridInfoSectionAdapter();
			GridInfoSectionAdapter sectionAdapter4 = new GridInfoSectionAdapter();
			GridInfoSectionAdapter sectionAdapter5 = new GridInfoSectionAdapter();
			GridInfoSectionAdapter sectionAdapter6 = new GridInfoSectionAdapter();
			GridInfoSectionAdapter sectionAdapter100 = new GridInfoSectionAdapter();
			List<ColumnFieldGrid> labelList1 = new ArrayList<ColumnFieldGrid>();
			List<ColumnFieldGrid> labelList2 = new ArrayList<ColumnFieldGrid>();
			List<ColumnFieldGrid> labelList3 = new ArrayList<ColumnFieldGrid>();
			List<ColumnFieldGrid> labelList4 = new ArrayList<ColumnFieldGrid>();
			List<ColumnFieldGrid> labelList5 = new ArrayList<ColumnFieldGrid>();
			List<ColumnFieldGrid> labelList6 = new ArrayList<ColumnFieldGrid>();
			List<ColumnFieldGrid> labelList100 = new ArrayList<ColumnFieldGrid>();
			for(GUserApprtListVO userApprtList : userApprtLists){
				String apprt_act_name = userApprtList.getApprt_act_name();
				// icon name is "img" plus the part of the class name after "act.act"
				String imgTxt = apprt_act_name.substring(apprt_act_name.indexOf("act.act") + 7);
				// For example, "pkg.act.act_order" gives "_order", so the icon looked up is
				// "img_order". If "act.act" is absent, indexOf returns -1 and the cut starts at
				// position 6.
				int rId = UtilDrawable.getResourceByReflect("img" + imgTxt);
				// Groups 2 to 7 each map to a fixed section. Any other group value goes to the
				// catch-all list.
				if(userApprtList.getItem_group() == 2){
					labelList1.add(new ColumnFieldGrid(userApprtList.getApprt_item_name(), rId));
					// The header and content list are set again for every entry. Setting them is
					// idempotent, and a section only gets a header once it has at least one entry.
					sectionAdapter1.setHeader("销售管理");
					sectionAdapter1.setContentData(labelList1);
				}else if(userApprtList.getItem_group() == 3){
					labelList2.add(new ColumnFieldGrid(userApprtList.getApprt_item_name(), rId));
					sectionAdapter2.setHeader("生产管理");
					sectionAdapter2.setContentData(labelList2);
				}else if(userApprtList.getItem_group() == 4){
					labelList3.add(new ColumnFieldGrid(userApprtList.getApprt_item_name(), rId));
					sectionAdapter3.setHeader("库存管理");
					sectionAdapter3.setContentData(labelList3);
				}else if(userApprtList.getItem_group() == 5){
					labelList4.add(new ColumnFieldGrid(userApprtList.getApprt_item_name(), rId));
					sectionAdapter4.setHeader("送货管理");
					sectionAdapter4.setContentData(labelList4);
				}else if(userApprtList.getItem_group() == 6){
					labelList5.add(new ColumnFieldGrid(userApprtList.getApprt_item_name(), rId));
					sectionAdapter5.setHeader("供应链管理");
					sectionAdapter5.setContentData(labelList5);
				}else if(userApprtList.getItem_group() == 7){
					labelList6.add(new ColumnFieldGrid(userApprtList.getApprt_item_name(), rId));
					sectionAdapter6.setHeader("系统管理");
					sectionAdapter6.setContentData(labelList6);
				}else{
					labelList100.add(new ColumnFieldGrid(userApprtList.getApprt_item_name(), rId));
					sectionAdapter100.setHeader("其他");
					sectionAdapter100.setContentData(labelList100);
				}
			}
			groupAdapter.addSectionAdapter(sectionAdapter1);
			groupAdapter.addSectionAdapter(sectionAdapter2);
			groupAdapter.addSectionAdapter(sectionAdapter3);
			groupAdapter.addSectionAdapter(sectionAdapter4);
			groupAdapter.addSectionAdapter(sectionAdapter5);
			groupAdapter.addSectionAdapter(sectionAdapter6);
			groupAdapter.addSectionAdapter(sectionAdapter100);
			// Every section searches the full entry list, so a tile is matched by display name
			// across all groups, not just its own.
			setOnClickAndStartActivity(userApprtLists, sectionAdapter1);
			setOnClickAndStartActivity(userApprtLists, sectionAdapter2);
			setOnClickAndStartActivity(userApprtLists, sectionAdapter3);
			setOnClickAndStartActivity(userApprtLists, sectionAdapter4);
			setOnClickAndStartActivity(userApprtLists, sectionAdapter5);
			setOnClickAndStartActivity(userApprtLists, sectionAdapter6);
			setOnClickAndStartActivity(userApprtLists, sectionAdapter100);
			recyclerView.setAdapter(groupAdapter);
			// Four columns. The span lookup gets the group adapter so it can size each position by
			// its section role.
			GridLayoutManager manager = new GridLayoutManager(mContent, 4);
			manager.setSpanSizeLookup(new SectionSpanSizeLookup(groupAdapter, manager));
			recyclerView.setLayoutManager(manager);
		}
	}

	/**
	 * Wires a section's tile clicks to open the activity whose item name equals the clicked label.
	 * If names repeat, the last matching entry wins. If no class by that name exists, a short
	 * "feature unavailable" toast is shown instead.
	 */
	private void setOnClickAndStartActivity(final List<GUserApprtListVO> userApprtLists, GridInfoSectionAdapter sectionAdapter1){
		sectionAdapter1.setOnitemClickLintener(new GridInfoSectionAdapter.OnitemClick() {
			@Override
			public void onItemClick(String position) {
			String className = null;
				for(GUserApprtListVO userApprtList : userApprtLists){
					if(userApprtList.getApprt_item_name().equals(position)){
						className = userApprtList.getApprt_act_name();
					}
				}
				try {
					Intent intent = new Intent(mContent, Class.forName(className));
					startActivity(intent);
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
					Toast.makeText(mContent, "该功能已失效",Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = super.onCreateView(inflater, container, savedInstanceState);
		// Binds again on the view the base class built, so the annotated fields refer to the view
		// actually shown.
		ButterKnife.bind(this, rootView);
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unbind clears the view fields first. Unregistering afterwards still leaves a window
		// where an event could arrive on a null field.
		ButterKnife.unbind(this);
		EventBus.getDefault().unregister(this);
	}

	@OnClick(R.id.btn_message)
	public void msgClicked(){
		Intent intent = new Intent(mContent, act_msg_ctrl.class);
		startActivity(intent);
	}

	@Subscribe
	public void onEvent(ReturnMsgResult result){
		// A positive count shows the number, and zero hides the badge. Negative counts leave it
		// unchanged.
		int count = result.getUnread_count();
		if(count > 0){
			mTvMsgNoRead.setText(count + "");
			mTvMsgNoRead.setVisibility(View.VISIBLE);
		}
		if(count == 0){
			mTvMsgNoRead.setVisibility(View.GONE);
		}
	}
}
