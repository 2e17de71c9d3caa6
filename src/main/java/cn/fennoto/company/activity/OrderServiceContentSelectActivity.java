/*
 * Offers a fixed list of five service-content labels and returns the tapped one together with an
 * id. initViews hands the labels to the adapter, and the adapter's selection callback reaches
 * onContentSelected. That method maps the label to an id string; initBinding then puts both into
 * the result intent and finishes.
 */
package cn.fennoto.company.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.adapter.OrderServiceContentSelectRecyclerAdapter;
import cn.fennoto.company.viewholder.OrderServiceContentSelectRecyclerViewHolder;
import cn.fennoto.company.widget.GTitleBar;

import java.util.ArrayList;
import java.util.List;

public class OrderServiceContentSelectActivity extends BaseActivity implements OrderServiceContentSelectRecyclerViewHolder.ContentSelectListener {
	/**
	 * Extra keys for the result intent built in initBinding.
	 */
	public static final String CONTENT_ID = "content_id";
	public static final String CONTENT_NAME = "content_name";

	private String contentName;
	private String contentId;
	@BindView(R.id.gtitlebar_title)
	GTitleBar gtitlebarTitle;
	@BindView(R.id.recyclerview_list)
	RecyclerView recyclerviewList;

	@Override
	public boolean isSwipeBackEnabled() {
		return true;
	}

	@Override
	public void initData() {

	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.activity_order_type_select);
	}

	@Override
	public void initListeners() {
		gtitlebarTitle.setHeaderTitle("服务内容");
		gtitlebarTitle.setOnLeftClickListener(this);
	}

	@Override
	public void initViews() {
		// These labels must match the strings tested in onContentSelected, or no id is set for
		// them.
		List<String> contents = new ArrayList<>();
		contents.add("维修");
		contents.add("安装");
		contents.add("保养");
		contents.add("清洗");
		contents.add("送修");
		OrderServiceContentSelectRecyclerAdapter adapter = new OrderServiceContentSelectRecyclerAdapter(context, OrderServiceContentSelectActivity.this);
		recyclerviewList.setLayoutManager(new LinearLayoutManager(this));
		recyclerviewList.setAdapter(adapter);
		adapter.setContents(contents);
	}

	@Override
	public void onResultOk() {

	}

	private void initBinding() {
		Intent intent = new Intent();
		intent.putExtra(CONTENT_ID, contentId);
		intent.putExtra(CONTENT_NAME, contentName);
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	@Override
	public void onContentSelected(String content) {
		contentName = content;
		// Each known label maps to a fixed id string. A label matching none leaves contentId
		// unchanged, which is null if nothing was mapped before.
		if (TextUtils.equals("维修", content)) {
			contentId = "1";
		} else if (TextUtils.equals("安装", content)) {
			contentId = "0";
		} else if (TextUtils.equals("保养", content)) {
			contentId = "2";
		} else if (TextUtils.equals("清洗", content)) {
			contentId = "3";
		} else if (TextUtils.equals("送修", content)) {
			contentId = "4";
		}
		initBinding();
	}
}
