/*
 * Adapter for a message center list: up to two header rows, then one row per conversation. All
 * rows inflate item_message_center, but three holder classes bind them. The order header appears
 * when order_msg_list is non-null, the system header when sys_msg_list is non-null, and convs_list
 * supplies the rest. getItemCount, getItemViewType and onBindViewHolder must agree on this layout.
 * setData swaps the whole model and redraws.
 */
package cn.fennoto.company.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.MessageCenterModel;
import cn.fennoto.company.viewholder.BaseRecyclerViewHolder;
import cn.fennoto.company.viewholder.MessageCenterHeaderSysViewHolder;
import cn.fennoto.company.viewholder.MessageCenterHeaderViewHolder;
import cn.fennoto.company.viewholder.MessageCenterViewHolder;

public class MessageCenterAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * Row type ids returned by getItemViewType; they only need to differ from each other.
     */
    private static final int TYPE_ORDER_HEADER = 301;

    private static final int TYPE_SYS_HEADER = 302;

    private static final int TYPE_ITEM = 303;

    /**
     * A null model gives zero rows.
     */
    private MessageCenterModel data;

    public MessageCenterAdapter(Context context, Callback listener) {
        super(context, listener);
    }

    public void setData(MessageCenterModel data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder = null;
        // All three branches inflate the same layout; only the holder class differs.
        if (viewType == TYPE_ORDER_HEADER) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_message_center, parent, false);
            holder = new MessageCenterHeaderViewHolder(context, itemView, listener);
        } else if (viewType == TYPE_SYS_HEADER) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_message_center, parent, false);
            holder = new MessageCenterHeaderSysViewHolder(context, itemView, listener);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_message_center, parent, false);
            holder = new MessageCenterViewHolder(context, itemView, listener);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the order header when order_msg_list is present, else the system header when
        // sys_msg_list is present. Position 1 is the system header only after an order header. The
        // remaining rows are conversations.
        int viewType = TYPE_SYS_HEADER;
        // Worked case: with both header lists present and 3 conversations, position 0 is the order
        // header, 1 the system header and 2 to 4 conversations. With only sys_msg_list, position 0
        // is the system header and 1 onward are conversations.
        if (position == 0) {
            if (data != null && data.order_msg_list != null) {
                viewType = TYPE_ORDER_HEADER;
            } else if (data != null && data.sys_msg_list != null) {
                viewType = TYPE_SYS_HEADER;
            } else {
                // With neither header list, position 0 is already the first conversation.
                viewType = TYPE_ITEM;
            }
        } else if (position == 1) {
            // Both lists are needed here; with only sys_msg_list the system header sat at position
            // 0, so position 1 is a conversation.
            if (data != null && data.sys_msg_list != null && data.order_msg_list != null) {
                viewType = TYPE_SYS_HEADER;
            } else {
                viewType = TYPE_ITEM;
            }
        } else {
            viewType = TYPE_ITEM;
        }

        return viewType;
    }

    /**
     * Worked offset: with both headers and 3 conversations, getItemCount is 5 and 5 − 3 = 2, so
     * position 4 reads convs_list index 2. getItemViewType is called again for each test, up to
     * twice per bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Conversation rows read convs_list after the header rows that are present: the row count
        // less the conversations.
        if (getItemViewType(position) == TYPE_ORDER_HEADER) {
            ((MessageCenterHeaderViewHolder) holder).bindData(data.order_msg_list);
        } else if (getItemViewType(position) == TYPE_SYS_HEADER) {
            ((MessageCenterHeaderSysViewHolder) holder).bindData(data.sys_msg_list);
        } else {
            ((MessageCenterViewHolder) holder).bindData(data.convs_list.get(position - (getItemCount() - data.convs_list.size())));
        }
    }


    @Override
    public int getItemCount() {
        // Each present part adds to the count, e.g. both headers plus 3 conversations give 5,
        // conversations alone give 3.
        int count = 0;
        // A null convs_list counts as zero conversation rows.
        if (data != null && data.convs_list != null) {
            count += data.convs_list.size();
        }
        if (data != null && data.sys_msg_list != null) {
            count += 1;
        }
        if (data != null && data.order_msg_list != null) {
            count += 1;
        }
        return count;
    }


}
