/*
 * Builds the message-center list and routes its row clicks. initViews sets up the RecyclerView
 * with an adapter that is handed this activity, and each onResume fetches the data and gives the
 * whole model to the adapter. The three listener methods open the order messages, the system
 * messages or a worker chat. The chat path first opens the LeanCloud IM client under the
 * merchant's id, and the conversation screen starts only inside that callback, once the open has
 * succeeded.
 */
package cn.fennoto.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.adapter.MessageCenterAdapter;
import cn.fennoto.company.entity.MessageCenterModel;
import cn.fennoto.company.net.api2.ApiClient;
import cn.fennoto.company.viewholder.MessageCenterHeaderSysViewHolder;
import cn.fennoto.company.viewholder.MessageCenterHeaderViewHolder;
import cn.fennoto.company.viewholder.MessageCenterViewHolder;
import cn.fennoto.company.widget.GTitleBar;
import cn.leancloud.chatkit.LCChatKit;
import cn.leancloud.chatkit.activity.LCIMConversationActivity;
import cn.leancloud.chatkit.event.OrderChatInfo;
import cn.leancloud.chatkit.utils.LCIMConstants;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;

import rx.Observer;

/**
 * The message center: the latest order message, the latest system message, then one row per chat
 * with a worker. Loaded each time the screen shows, so the unread marks follow what was read
 * meanwhile.
 */
public class MessageCenterActivity extends BaseActivity implements MessageCenterHeaderViewHolder.OrderMsgClickListener,
        MessageCenterHeaderSysViewHolder.SysMsgClickListener, MessageCenterViewHolder.OnItemClickListener {

    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerviewList;

    MessageCenterAdapter adapter;

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_message_center);
    }

    @Override
    public void initListeners() {
        gtitlebarTitle.setOnLeftClickListener(this);
    }

    @Override
    public void initViews() {
        gtitlebarTitle.setHeaderTitle("消息中心");
        recyclerviewList.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets this activity, which implements the three row-listener interfaces, so
        // row clicks come back to the methods below.
        adapter = new MessageCenterAdapter(context, this);
        recyclerviewList.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadMessageCenter();
    }

    @Override
    public void onResultOk() {

    }

    public void loadMessageCenter() {
        // On failure the rows already shown stay and only the error text appears; on success the
        // whole model replaces the adapter's data.
        ApiClient.getInstance().getMessageCenter("1", new Observer<MessageCenterModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showMessage(e.getLocalizedMessage());
            }

            @Override
            public void onNext(MessageCenterModel data) {
                adapter.setData(data);
            }
        });
    }

    @Override
    public void onOrderMsgClicked(MessageCenterModel.OrderMsgListBean orderMsg) {
        // The clicked message is not passed on; the order-message screen loads its own list.
        openActivity(OrderMessageActivity.class);
    }

    @Override
    public void onSysMsgClicked(MessageCenterModel.SysMsgListBean data) {
        // As with order messages, the clicked row's data is not passed to the screen.
        openActivity(SystemMessageActivity.class);
    }

    /**
     * Opens the IM client as the merchant, then the chat of the row's conversation, with the
     * order summary the chat screen shows, as OrderInfoActivity does.
     */
    @Override
    public void onItemClick(final MessageCenterModel.ConvsListBean bean) {
        // Paired with hideLoading at the top of the callback, which runs on success and on failure
        // alike.
        showMessageRes(0);
        LCChatKit.getInstance().open(application.loginInfo.getId(), new AVIMClientCallback() {
            @Override
            public void done(AVIMClient avimClient, AVIMException e) {
                hideLoading();
                if (e == null) {
                    Intent intent = new Intent(context, LCIMConversationActivity.class);
                    // bean is final so this callback can read it; order_state becomes a String,
                    // and the merchant's logo from loginInfo goes last, after the row's logo and
                    // worker name.
                    OrderChatInfo chatInfo = new OrderChatInfo(String.valueOf(bean.order_state), bean.order_state_comment,
                            bean.order_no, bean.order_id, bean.logo, bean.worker_name, application.loginInfo.getMerchantLogo());
                    Bundle bundle = new Bundle();
                    // The summary travels under the "orderInfo" key of the extras, and the row's
                    // conversation id under LCIMConstants.CONVERSATION_ID.
                    bundle.putSerializable("orderInfo", chatInfo);
                    intent.putExtras(bundle);
                    intent.putExtra(LCIMConstants.CONVERSATION_ID, bean.convers_id);
                    startActivity(intent);
                } else {
                    // On failure no screen opens; only the IM error text is shown.
                    showMessage(e.getMessage());
                }
            }
        });
    }
}
