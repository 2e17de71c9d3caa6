/*
 * Adapter that lists messages, one receive_message_list_item row each. When messages is null it
 * shows a single list_item_empty placeholder bound with "暂无数据". setMessages replaces the list and
 * redraws. View type, row count and binding all branch on the same null test, so the holder
 * created matches the one cast at bind time.
 */
package cn.fennoto.company.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.MessageData;
import cn.fennoto.company.viewholder.BaseRecyclerViewHolder;
import cn.fennoto.company.viewholder.ListEmptyViewHolder;
import cn.fennoto.company.viewholder.MessageItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MessageRecyclerAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {


    /**
     * Starts empty, giving zero rows; only null brings up the placeholder row.
     */
    private List<MessageData.MessageBean> messages = new ArrayList<>();

    public MessageRecyclerAdapter(Context context, Callback listener) {
        super(context, listener);
    }

    public void setMessages(List<MessageData.MessageBean> messages) {
        // Stored by reference; null is allowed and switches the list to the placeholder.
        this.messages = messages;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder = null;
        // The holder class follows viewType: 1 is the placeholder row, 0 a message row.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.list_item_empty, parent, false);
            holder = new ListEmptyViewHolder(context, itemView, listener);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.receive_message_list_item, parent, false);
            holder = new MessageItemViewHolder(context, itemView, listener);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Same null test as getItemViewType, so the cast matches the holder created for the row.
        if (messages == null) {
            ((ListEmptyViewHolder) holder).bindData("暂无数据");
        } else {
            ((MessageItemViewHolder) holder).bindData(messages.get(position));
        }
    }


    @Override
    public int getItemViewType(int position) {
        // 1 marks the placeholder, 0 a message row; the result does not depend on position.
        return messages == null ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // Null gives the single placeholder row; a list of 4 gives 4 rows, and an empty list gives
        // none.
        return messages == null ? 1 : messages.size();
    }

    /**
     * Extends Callback with a per-row action that receives only the row position.
     */
    public interface MessageActionListener extends Callback {
        void onItemAction(int pos);
    }


}
