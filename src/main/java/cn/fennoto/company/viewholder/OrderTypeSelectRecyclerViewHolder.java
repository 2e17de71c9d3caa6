/*
 * Shows one category's name and, when it is tapped, reports an identifier, the name and the price
 * to a TypeSelectListener. The selectMode given at construction picks the identifier: mode 2 sends
 * the category's type, and every other mode sends its id. The inherited callback must implement
 * TypeSelectListener.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.CategoriesDataModel;

public class OrderTypeSelectRecyclerViewHolder extends BaseRecyclerViewHolder<CategoriesDataModel> {
    @BindView(R.id.textview_name)
    TextView textviewName;
    View itemView;
    int selectMode;

    public OrderTypeSelectRecyclerViewHolder(Context context, View itemView, int selectMode, Callback callback) {
        super(context, itemView, callback);
        this.itemView = itemView;
        this.selectMode = selectMode;
    }

    @Override
    public void bindData(final CategoriesDataModel model) {
        textviewName.setText(model.getName());
        textviewName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, a holder built with selectMode 2 passes model.getType() as the
                // first argument, while one built with selectMode 1 or 0 passes model.getId().
                if (selectMode==2){
                    ((TypeSelectListener) callback).onTypeSelected(model.getType(), model.getName(), model.getPrice());
                } else {
                    ((TypeSelectListener) callback).onTypeSelected(model.getId(), model.getName(), model.getPrice());
                }
            }
        });

    }

    public interface TypeSelectListener extends Callback {
        void onTypeSelected(String id, String typeName, String hours);
    }
}
