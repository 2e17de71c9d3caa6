/*
 * Shows system messages page by page, with pull-to-refresh and load-more. pageIndex is the shared
 * cursor: refresh resets it to 1 and load-more increments it. loadMessages sends the cursor, and
 * each callback compares its own page with the current cursor to drop stale results or undo a
 * failed step. showMessages clears the list on page 1 and appends otherwise. It shows the empty
 * view or stops load-more when a page comes back empty.
 */
package cn.fennoto.company.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.adapter.MessageRecyclerAdapter;
import cn.fennoto.company.entity.MessageData;
import cn.fennoto.company.net.api2.ApiClient;
import cn.fennoto.company.widget.GTitleBar;
import cn.fennoto.company.widget.LoadMoreFooterView;
import cn.fennoto.company.widget.RefreshHeaderView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class SystemMessageActivity extends BaseActivity {

    @BindView(R.id.gtitlebar_title) GTitleBar titleBar;

    @BindView(R.id.swipe_target) RecyclerView swipeTarget;
    @BindView(R.id.swipe_refresh_header) RefreshHeaderView swipeRefreshHeader;
    @BindView(R.id.swipe_load_more_footer) LoadMoreFooterView swipeLoadMoreFooter;
    @BindView(R.id.swipeToLoadLayout) SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.imageview_loading_bg) ImageView imageviewLoadingBg;
    @BindView(R.id.btn_reload) TextView btnReload;
    @BindView(R.id.linear_null) RelativeLayout linearNull;


    private MessageRecyclerAdapter messageAdapter;
    /**
     * Holds every page shown since the last page-1 result; the adapter is handed this same list
     * after each append.
     */
    private List<MessageData.MessageBean> messageList = new ArrayList<>();
    private int pageIndex = 1;

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initLayout() {
        setContentView( R.layout.activity_message_list);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initViews() {

        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setHeaderTitle("系统消息");

        swipeTarget.setLayoutManager(new LinearLayoutManager( context));

        swipeToLoadLayout.setRefreshHeaderView(swipeRefreshHeader);
        swipeToLoadLayout.setLoadMoreFooterView(swipeLoadMoreFooter);

        messageAdapter = new MessageRecyclerAdapter(context, null);
        swipeTarget.setAdapter(messageAdapter);

        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Refresh re-enables load-more, which showMessages turns off after an empty page.
                swipeToLoadLayout.setLoadMoreEnabled( true);
                pageIndex = 1;
                loadMessages( false);

                // The refresh spinner stops at once, not when the request finishes.
                swipeToLoadLayout.setRefreshing(false);
            }
        });

        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageIndex++;
                loadMessages( false);

                swipeToLoadLayout.setLoadingMore(false);
            }
        });

        pageIndex = 1;
        loadMessages(true);

    }

    @Override
    public void onResultOk() {
    }

    public void loadMessages(boolean occupyScreen) {

        if (occupyScreen) {
            // Only the first load calls showMessageRes(0); refresh and load-more pass false and
            // skip it.
            showMessageRes(0);
        }

        // Captured for the callbacks, since pageIndex can change before the response arrives.
        final int page = pageIndex;
        ApiClient.getInstance().getMessage(""+page , new Observer<MessageData>() {
            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                // Undoes the step of a failed load-more: failing on page 3 sets pageIndex back to
                // 2, so the next attempt asks for 3 again. Page 1 is never decremented, and
                // nothing changes if a refresh has already moved the cursor.
                if (page == pageIndex && page > 1) pageIndex--;
            }

            @Override
            public void onNext(MessageData messageData) {
                hideLoading();
                // Drops a load-more overtaken by a refresh: page 3 is pending, refresh sets
                // pageIndex to 1, then 3 > 1 and the result is ignored.
                if (page > pageIndex) return;
                showMessages(messageData);
            }
        });
    }

    public void showMessages(MessageData messages) {
        linearNull.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);

        // The decision uses the current cursor: page 1 replaces everything, later pages append.
        if (pageIndex == 1) messageList.clear();
        if (messages.list != null && messages.list.size()>0) {
            // Remember the newest message when the first page is loaded
            if (pageIndex == 1) application.getDataStore().setOrderSysId( messages.list.get( 0).id);
            messageList.addAll( messages.list);
            messageAdapter.setMessages( messageList);
        } else {
            // An empty first page swaps the list for the empty view. An empty later page keeps the
            // list, and in both cases load-more is turned off.
            if (1 == pageIndex){
                linearNull.setVisibility(View.VISIBLE);
                swipeToLoadLayout.setVisibility(View.GONE);
            }
            swipeToLoadLayout.setLoadMoreEnabled(false);
        }

    }

}
