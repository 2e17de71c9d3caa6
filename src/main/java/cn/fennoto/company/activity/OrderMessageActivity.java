/*
 * Shows a paged list of order messages inside a SwipeToLoadLayout. initViews connects the header,
 * footer and adapter, then loads page 1 with the loading indicator. Pull-to-refresh resets page to
 * 1 and increments refreshCount, and load-more increments page. Each request records the page and
 * refresh count it was made with. A success that arrives after a newer refresh is dropped, and a
 * failed load-more moves page back. showMessages replaces the list on page 1 and appends on later
 * pages.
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

public class OrderMessageActivity extends BaseActivity {
    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView swipeRefreshHeader;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipe_load_more_footer)
    LoadMoreFooterView swipeLoadMoreFooter;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.imageview_loading_bg)
    ImageView imageviewLoadingBg;
    @BindView(R.id.btn_reload)
    TextView btnReload;
    @BindView(R.id.linear_null)
    RelativeLayout linearNull;
    @BindView(R.id.gtitlebar_title)
    GTitleBar titleBar;
    private MessageRecyclerAdapter messageAdapter;
    private List<MessageData.MessageBean> messages = new ArrayList<>();
    /**
     * The 1-based number of the page requested most recently. showMessages reads this field, not
     * the page of the response, to decide between clearing and appending.
     */
    private int page = 1;
    /** Counts refreshes, so responses requested before the latest refresh can be told apart. */
    private int refreshCount;

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_message_list);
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
        titleBar.setHeaderTitle("工单消息");

        swipeTarget.setLayoutManager(new LinearLayoutManager(context));
        swipeToLoadLayout.setRefreshHeaderView(swipeRefreshHeader);
        swipeToLoadLayout.setLoadMoreFooterView(swipeLoadMoreFooter);

        messageAdapter = new MessageRecyclerAdapter(context, null);
        swipeTarget.setAdapter(messageAdapter);

        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A previous empty page may have turned load-more off, so a refresh turns it back
                // on.
                swipeToLoadLayout.setLoadMoreEnabled(true);

                page = 1;
                refreshCount++;
                loadMessages(false);
                // The refresh spinner stops right after the request is sent, not when the response
                // arrives. Swipe loads pass false, so no loading indicator is shown for them
                // either.
                swipeToLoadLayout.setRefreshing(false);
            }
        });

        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page moves forward before the request is sent. onError moves it back if this
                // request fails.
                page++;
                loadMessages(false);
                swipeToLoadLayout.setLoadingMore(false);
            }
        });

        page = 1;
        loadMessages(true);
    }

    @Override
    public void onResultOk() {

    }

    public void loadMessages(boolean showLoading) {
        if (showLoading) {
            showMessageRes(0);
        }
        // Snapshots taken at request time, which the callbacks compare with the live fields to
        // tell whether the response is still current.
        final int requestPage = page;
        final int requestRefresh = refreshCount;
        ApiClient.getInstance().getOrderMessages(page + "", new Observer() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                hideLoading();
                // Rolls back only when no refresh and no later page happened since this request.
                // For example, if page 3 fails while page is still 3, page becomes 2, so the next
                // load-more asks for page 3 again. Page 1 is never decremented.
                if (requestRefresh == refreshCount && requestPage > 1 && requestPage == page) {
                    page--;
                }
                showMessage(throwable.getLocalizedMessage());
            }

            @Override
            public void onNext(Object object) {
                // A success for a request made before the latest refresh would mix old pages into
                // the new list, so it is dropped.
                if (requestRefresh != refreshCount) {
                    return;
                }
                handleMessages((MessageData) object);
            }

            public void handleMessages(MessageData data) {
                hideLoading();
                showMessages(data);
            }
        });
    }

    public void showMessages(MessageData data) {
        linearNull.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);

        if (page == 1) {
            messages.clear();
        }

        // A null or empty list on page 1 shows the empty view. On any page it turns load-more off
        // until the next refresh.
        if (data.list != null && data.list.size() > 0) {
            // remember the newest message on the first page
            if (page == 1) {
                application.getInstance().getDataStore().setOrderHeaderId(data.list.get(0).id);
            }

            messages.addAll(data.list);
            messageAdapter.setMessages(messages);
        } else {
            if (1 == page) {
                linearNull.setVisibility(View.VISIBLE);
                swipeToLoadLayout.setVisibility(View.GONE);
            }
            swipeToLoadLayout.setLoadMoreEnabled(false);
        }
    }
}
