/*
 * Backs a fixed four-cell grid of order status shortcuts. Each cell's title and icon come from
 * parallel arrays indexed by position, and an optional count badge comes from the array passed to
 * setCounts. Tapping a cell reports its position to the listener given at construction.
 */
package cn.fennoto.company.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.fennoto.company.R;

public class OrderStatusGridAdapter extends BaseAdapter {
    Context context;
    String[] titles = new String[]{"待确认工单", "全部工单", "待追加费用", "待发送配件"};
    Integer[] icons = new Integer[]{R.drawable.to_be_confirmed, R.drawable.all, R.drawable.money, R.drawable.accessories};

    OnStatusClickListener listener;

    public OrderStatusGridAdapter(Context context, OnStatusClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Parallel to titles; when set it needs at least four entries, since getView reads counts[i]
     * for every cell.
     */
    String[] counts;

    public void setCounts(String[] counts) {
        this.counts = counts;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Matches the four entries in titles and icons.
        return 4;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gridview_item, null);
        }
        TextView title = (TextView) convertView.findViewById(R.id.textview_title);
        TextView num = (TextView) convertView.findViewById(R.id.textview_num);
        ImageView icon = (ImageView) convertView.findViewById(R.id.imageview_icon);
        FrameLayout numLayout = (FrameLayout) convertView.findViewById(R.id.framelayout_num);
        title.setText(titles[i]);
        // The badge hides for no counts, an empty string or "0"; INVISIBLE rather than GONE keeps
        // the badge's space in the layout.
        if (counts == null || TextUtils.isEmpty(counts[i]) || TextUtils.equals("0", counts[i])) {
            numLayout.setVisibility(View.INVISIBLE);
        } else {
            num.setText(counts[i]);
            numLayout.setVisibility(View.VISIBLE);
        }
        icon.setBackgroundResource(icons[i]);
        // Set on every call because a recycled convertView may have served another position; the
        // final i binds this cell's index.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onStatusClick(i);
                }
            }
        });
        return convertView;
    }

    public interface OnStatusClickListener {
        void onStatusClick(int position);
    }
}
