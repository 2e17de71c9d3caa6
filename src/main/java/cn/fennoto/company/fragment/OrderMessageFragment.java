/*
 * Shows order messages as a list that can be pulled to refresh and pushed to load more. initViews
 * sets up the list and its adapter, wires both gestures and requests page 1. The field page tracks
 * the page being shown: a refresh resets it to 1, load more increments it before asking, and a
 * failed request rolls it back. loadPage passes the page it asked for to the observer, which drops
 * stale pages and hands the data to showMessages, which replaces the list or appends to it.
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
 * 订单消息
 */
public class OrderMessageFragment extends CachedViewFragment {

    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView swipeRefreshHeader;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipe_load_more_footer)
    LoadMoreFooterView swipeLoadMoreFooter;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    private MessageRecyclerAdapter adapter;

    /**
     * Holds every message from page 1 up to the current page; the adapter is given this same list
     * after each non-empty page.
     */
    private List<MessageData.MessageBean> messages = new ArrayList<>();
    /**
     * The last page asked for: 1 after a refresh, and one higher after each load more.
     */
    private int page = 1;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        // Shares its layout with SystemMessageFragment; inflating with a null root leaves the
        // layout unattached.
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
                loadPage(page);
                page = 1;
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
                loadPage(page);
                swipeToLoadLayout.setLoadingMore(false);
            }
        });

        page = 1;
        loadPage(page);

    }


    /**
     * The argument selects the requested page; a response for a page beyond the field page, asked
     * for before a refresh, is dropped. showMessages reads the field page to choose between
     * replacing and appending.
     */
    public void loadPage(final int page){
        ApiClient.getInstance().getOrderMessages("" + page, new Observer() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The rollback happens only when the failed page is still the current one and is
                // above 1. For example, if page 3 fails while the field is 3, the field drops to
                // 2, so the next load more asks for page 3 again.
                if (page > 1 && page == OrderMessageFragment.this.page) {
                    OrderMessageFragment.this.page--;
                }
            }

            @Override
            public void onNext(Object object) {
                if (page > OrderMessageFragment.this.page) return;
                handleMessages((MessageData) object);
            }

            public void handleMessages(MessageData data) {
                showMessages(data);
            }
        });
    }

    /**
     * On page 1 the list is cleared first, so a refresh replaces the list and later pages append
     * to it. A non-empty page is appended and the list is passed to the adapter. An empty page
     * clears the adapter only on page 1 and always turns load more off; for example, an empty page
     * 2 keeps page 1's items on screen and stops further loading until the next refresh.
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
