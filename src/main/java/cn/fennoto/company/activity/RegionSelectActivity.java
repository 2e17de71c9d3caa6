/*
 * Drives a three-step province, city and area picker in one list and returns the chosen codes to
 * the caller. initViews loads the top level, and each tap goes to onRegionSelected, which asks
 * loadRegions for the children of the tapped region. The Observer's handleRegions then fills the
 * matching cached list, swaps it into the adapter and moves the level. The shared level field
 * decides both what a tap means and what back shows, and the three lists keep earlier levels so
 * back can redisplay them without a request. When an area is tapped or the fetched areas are
 * empty, initBinding hands back the codes.
 */
package cn.fennoto.company.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.adapter.RegionSelectRecyclerAdapter;
import cn.fennoto.company.entity.RegionModel;
import cn.fennoto.company.net.api2.ApiClient;
import cn.fennoto.company.viewholder.RegionSelectRecyclerViewHolder;
import cn.fennoto.company.widget.GTitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class RegionSelectActivity extends BaseActivity implements RegionSelectRecyclerViewHolder.OnRegionSelectListener {

    /**
     * Extra keys under which initBinding stores the selected province, city and area codes in the
     * result Intent.
     */
    public static final String PROVINCE_KEY = "region_province";
    public static final String CITY_KEY = "region_city";
    public static final String AREA_KEY = "region_area";
    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;

    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;

    private List<RegionModel> provinceList = new ArrayList<>();
    private List<RegionModel> cityList = new ArrayList<>();
    private List<RegionModel> areaList = new ArrayList<>();
    /**
     * Codes, not names, of the picked regions; selectedArea stays null when the chosen city has no
     * areas, because initBinding then runs before any area tap.
     */
    private String selectedProvince, selectedCity, selectedArea;
    /**
     * Current list depth: 0 provinces, 1 cities, 2 areas; it is set to 3 just before finishing
     * from an area tap.
     */
    private int level = 0;
    RegionSelectRecyclerAdapter adapter;

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_region_select);
    }

    @Override
    public void initListeners() {
        gtitlebarTitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initViews() {
        adapter = new RegionSelectRecyclerAdapter(context, this);
        recyclerviewList.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewList.setAdapter(adapter);
        loadRegions("0", ""); // 初次加载为所有省份信息
    }

    @Override
    public void onResultOk() {

    }

    /**
     * Packs the three selected codes into a RESULT_OK Intent and closes the screen; any step not
     * reached leaves its extra null.
     */
    private void initBinding() {
        Intent intent = new Intent();
        intent.putExtra(PROVINCE_KEY, selectedProvince);
        intent.putExtra(CITY_KEY, selectedCity);
        intent.putExtra(AREA_KEY, selectedArea);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Back steps one level up by redisplaying the cached list instead of refetching; at level 0 it
     * falls through to the default back handling. For example, at level 2 back shows cityList and
     * sets level to 1.
     */
    @Override
    public void onBackPressed() {
        if (level == 0) {
            super.onBackPressed();
        }
        if (level == 1) {
            adapter.setRegions(provinceList);
            level--;
        } else if (level == 2) {
            adapter.setRegions(cityList);
            level--;
        }
    }


    /**
     * Routes the hardware back key through onBackPressed so it gets the same level stepping, and
     * consumes the event.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    /**
     * At levels 0 and 1 the level is not raised here; handleRegions raises it once cities or areas
     * arrive, or returns at once if there are no areas.
     */
    @Override
    public void onRegionSelected(String region, String code) {
        if (level == 0) {
            loadRegions("1", region);
            selectedProvince = code;
        } else if (level == 1) {
            loadRegions("2", region);
            selectedCity = code;
        } else if (level == 2) {
            selectedArea = code;
            level++;
            initBinding();
        }
    }


    /**
     * type picks which list the response fills ("0" provinces, "1" cities, "2" areas), and
     * parentCode goes to getRegions. Both are captured by the anonymous Observer, so results are
     * routed by the type of the call that made them.
     */
    public void loadRegions(final String type, String parentCode) {
        showMessageRes(0);
        ApiClient.getInstance().getRegions(parentCode, new Observer() {
            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                showMessage(e.getLocalizedMessage());
            }

            @Override
            public void onNext(Object o) {
                // The raw Observer delivers Object, so the payload is cast to the region list
                // expected from getRegions.
                handleRegions((List<RegionModel>) o);
            }

            public void handleRegions(List<RegionModel> regions) {
                hideLoading();
                if (TextUtils.equals("0", type)) {
                    provinceList.clear();
                    provinceList.addAll(regions);
                    adapter.setRegions(provinceList);
                }
                if (TextUtils.equals("1", type)) {

                    cityList.clear();
                    cityList.addAll(regions);
                    adapter.setRegions(cityList);
                    // City results set level to 1 outright, while area results increment it; the
                    // increment relies on level being 1 when area results arrive.
                    level = 1;
                }
                if (TextUtils.equals("2", type)) {
                    areaList.clear();
                    areaList.addAll(regions);
                    // An empty area list means the city has no sub-areas, so selection finishes at
                    // once with selectedArea unset.
                    if (areaList.size() == 0) {
                        initBinding();
                    } else {
                        adapter.setRegions(areaList);
                        level++;
                    }

                }
            }
        });
    }
}
