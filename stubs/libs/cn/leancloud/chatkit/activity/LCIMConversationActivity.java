package cn.leancloud.chatkit.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import cn.leancloud.chatkit.event.OrderChatInfo;
import cn.leancloud.chatkit.utils.LCIMConstants;

/**
 * Stand-in for LeanCloud ChatKit's chat screen (no registry serves it), written for this app.
 * With no IM server there is no chat: it shows the order summary (extra "orderInfo") and the
 * conversation's id (extra LCIMConstants.CONVERSATION_ID).
 */
public class LCIMConversationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrderChatInfo orderInfo = (OrderChatInfo) getIntent().getSerializableExtra("orderInfo");
        StringBuilder text = new StringBuilder();
        if (orderInfo != null) {
            text.append(orderInfo.getWorkerName()).append('\n')
                    .append(orderInfo.getOrderNo()).append(' ').append(orderInfo.getStateTxt()).append('\n');
        }
        text.append(getIntent().getStringExtra(LCIMConstants.CONVERSATION_ID));
        TextView textView = new TextView(this);
        textView.setText(text);
        setContentView(textView);
    }
}
