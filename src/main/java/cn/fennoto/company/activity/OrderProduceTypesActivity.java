/*
 * Lets the user tick product types and submits the ticked ids through ApiClient. checkedMap holds
 * the selection. initViews seeds it from the "produce_checked" list read in initData, and the
 * adapter receives it along with the loaded types. onTypeToggled adds or removes ids as rows
 * change, and initContent joins its keys for the request. A successful submit sets RESULT_OK and
 * finishes.
 */
package cn.fennoto.company.activity;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.adapter.OrderProduceTypesRecyclerAdapter;
import cn.fennoto.company.entity.CategoriesDataModel;
import cn.fennoto.company.entity.IsOk;
import cn.fennoto.company.entity.ProduceType;
import cn.fennoto.company.net.api2.ApiClient;
import cn.fennoto.company.viewholder.OrderProduceTypesRecyclerViewHolder;
import cn.fennoto.company.widget.GTitleBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observer;

public class OrderProduceTypesActivity
		extends BaseActivity implements OrderProduceTypesRecyclerViewHolder.OnProduceTypeToggleListener {
	@BindView(R.id.gtitlebar_title)
	GTitleBar gtitlebarTitle;
	@BindView(R.id.textview_ok)
	TextView textviewOk;
	@BindView(R.id.recyclerview_list)
	RecyclerView recyclerviewList;
	OrderProduceTypesRecyclerAdapter adapter;

	List<CategoriesDataModel> checkedTypes;
	/**
	 * Keys are type ids; every value put here is "1".
	 */
	Map<String, String> checkedMap = new HashMap<>();
	
	@Override
	public boolean isSwipeBackEnabled() {
		return true;
	}
	
	@Override
	public void initData() {
		// Unchecked cast of the caller's extra; with no extra checkedTypes is null, which
		// initViews allows.
		checkedTypes = (List<CategoriesDataModel>) getIntent().getSerializableExtra("produce_checked");
	}
	
	@Override
	protected void initLayout() {
		setContentView(R.layout.activity_order_produce_types);
	}
	
	@Override
	public void initListeners() {
		gtitlebarTitle.setOnLeftClickListener(this);
		textviewOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// initContent relies on this guard: with no keys its substring(0, -1) would throw.
				if (checkedMap == null || checkedMap.size() <= 0) {
					showMessage("请至少选择一项");
				} else {
					initContent();
				}
			}
		});
	}
	
	@Override
	public void initViews() {
		checkedMap = new HashMap<>();
		// Pre-ticks the types passed in by the caller; without them nothing starts selected.
		if (checkedTypes != null && checkedTypes.size() > 0) {
			for (CategoriesDataModel type : checkedTypes) {
				checkedMap.put(type.getId(), "1");
			}
		}
		adapter = new OrderProduceTypesRecyclerAdapter(context, OrderProduceTypesActivity.this);
		recyclerviewList.setLayoutManager(new LinearLayoutManager(this));
		recyclerviewList.setAdapter(adapter);
		initBinding();
	}
	
	@Override
	public void onResultOk() {
	}
	
	public void initBinding() {
		showMessageRes(0);
		//获取维修类别
		ApiClient.getInstance()
				.getProduceTypes(new Observer() {
					public void onCompleted() {
						hideLoading();
					}
					public void onError(Throwable e) {
						hideLoading();
						showMessage(e.getLocalizedMessage());
					}
					public void onNext(Object o) {
						List<ProduceType> produces = (List<ProduceType>) o;
						onTypesLoaded(produces);
					}
					public void onTypesLoaded(List<ProduceType> produces) {
						hideLoading();
						// checkedMap goes along so that types already selected show as ticked.
						adapter.setData(produces, checkedMap);
					}
				});
	}
	
	public void initContent() {
		String produce_types = "";
		if (checkedMap != null && checkedMap.size() > 0) {
			Set<String> keys = checkedMap.keySet();
			for (String key : keys) {
				// Example: keys "3" and "7" build "3,7,", and the substring below drops the last
				// comma to send "3,7"; key order follows HashMap iteration.
				produce_types += key + ",";
			}
		}
		Map<String, String> data = new HashMap<>();
		data.put("produce_types", produce_types.substring(0, produce_types.length() - 1));

		showMessageRes(0);
		ApiClient.getInstance()
				.addProduceType(data, new Observer() {
					
					public void onCompleted() {
						hideLoading();
					}
					
					public void onError(Throwable e) {
						hideLoading();
						showMessage(e.getLocalizedMessage());
					}
					
					public void onNext(Object o) {
						IsOk isOk = (IsOk) o;
						onSubmitted(isOk);
					}
					
					// The IsOk value is not read; any onNext counts as a successful save.
					public void onSubmitted(IsOk isOk) {
						hideLoading();
						onSaveSuccess();
					}
				});
	}
	
	@Override
	public void onTypeToggled(ProduceType type, boolean isChecked) {
		if (isChecked) {
			checkedMap.put(type.getId(), "1");
		} else {
			if (checkedMap.containsKey(type.getId())) {
				checkedMap.remove(type.getId());
			}
		}
	}
	
	/**
	 * The result carries no intent, so the caller only learns that the save went through.
	 */
	public void onSaveSuccess() {
		showMessageToast("修改成功");
		setResult(Activity.RESULT_OK);
		finish();
	}
}
