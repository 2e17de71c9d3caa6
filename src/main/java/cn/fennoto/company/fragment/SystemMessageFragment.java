/*
 * Shows system messages as a list that can be pulled to refresh and pushed to load more. initViews
 * sets up the list, wires both gestures and loads page 1 with the loading indicator shown.
 * loadMessages captures the current page before the request, so its observer can drop a stale page
 * or roll the page back after a failure. showMessages then replaces or appends the data based on
 * the field page. Every path through the observer ends in hideLoading, whether the call completes,
 * fails or delivers data.
 */
package cn.fennoto.company.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.adapter.MessageRecyclerAdapter;
import cn.fennoto.company.entity.MessageData;
import cn.fennoto.company.net.api2.ApiClient;
import cn.fennoto.company.widget.LoadMoreFooterView;
import cn.fennoto.company.widget.RefreshHeaderView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * 系统消息
 */
public class SystemMessageFragment extends CachedViewFragment {
    private MessageRecyclerAdapter adapter;

    /**
     * Holds every message from page 1 up to the current page; the adapter is given this same list
     * after each non-empty page.
     */
    private List<MessageData.MessageBean> messages = new ArrayList<>();

    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView swipeRefreshHeader;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipe_load_more_footer)
    LoadMoreFooterView swipeLoadMoreFooter;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * The page shown: reset to 1 on refresh and raised by one before each load more.
     */
    private int page = 1;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_workbench_child, null);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {

        swipeTarget.setLayoutManager(new LinearLayoutManager(context));

        swipeToLoadLayout.setRefreshHeaderView(swipeRefreshHeader);
        swipeToLoadLayout.setLoadMoreFooterView(swipeLoadMoreFooter);

        // The adapter starts with no messages; showMessages fills it.
        adapter = new MessageRecyclerAdapter(context, null);
        swipeTarget.setAdapter(adapter);

        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // An empty page turns load more off, so a refresh turns it back on.
                swipeToLoadLayout.setLoadMoreEnabled(true);
                page = 1;
                loadMessages(false);
                // The indicator is cleared right after the request is sent, not when the response
                // arrives.
                swipeToLoadLayout.setRefreshing(false);
            }
        });

        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request, and onError moves it back if the
                // request fails.
                page++;
                loadMessages(false);
                swipeToLoadLayout.setLoadingMore(false);
            }
        });


        page = 1;
        // Only this first load passes true, so the refresh and load-more gestures never call
        // showMessageRes(0).
        loadMessages(true);


    }


    public void loadMessages(boolean loading) {
        if (loading) showMessageRes(0);
        // The page is captured before the call, so the observer compares the page it asked for
        // with the page the field holds when the reply arrives.
        final int requestPage = page;
        ApiClient.getInstance().getMessage("" + requestPage, new Observer() {
            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                // The rollback happens only when the failed page is still the current one and is
                // above 1. For example, if page 4 fails while the field is 4, the field drops to
                // 3, so the next load more asks for page 4 again.
                if (requestPage == page && page > 1) page--;
                hideLoading();
            }

            @Override
            public void onNext(Object object) {
                // A later page asked for before a refresh is dropped.
                if (requestPage > page) return;
                handleMessages((MessageData) object);
            }

            public void handleMessages(MessageData data) {
                hideLoading();
                showMessages(data);
            }
        });
    }

    /**
     * On page 1 the list is cleared first, so a refresh replaces the list and later pages append
     * to it. An empty page clears the adapter only on page 1 and always turns load more off until
     * the next refresh.
     */
    public void showMessages(MessageData data) {
        swipeToLoadLayout.setVisibility(View.VISIBLE);
        if (page == 1) {
            messages.clear();
        }
        if (null != data.list && data.list.size() > 0) {
            messages.addAll(data.list);
            adapter.setMessages(messages);
        } else {
            if (1 == page) adapter.setMessages(null);
            swipeToLoadLayout.setLoadMoreEnabled(false);
        }
    }


}
