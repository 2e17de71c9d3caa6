/*
 * Builds an order detail screen as one RecyclerView whose rows are chosen by a list of string
 * keys. setOrderData stores that key list together with every piece of order data in fields and
 * refreshes the list. getItemViewType maps each key to an int type, onCreateViewHolder inflates
 * the layout and holder for that type, and onBindViewHolder hands the matching field to the
 * holder. The key list alone decides how many rows there are and in what order, so a key may
 * appear more than once, and data whose key is absent is never shown.
 */
package cn.fennoto.company.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.DealerNameTelModel;
import cn.fennoto.company.entity.FeeListData;
import cn.fennoto.company.entity.ImageItem;
import cn.fennoto.company.entity.OrderInfoBaseDataModel;
import cn.fennoto.company.entity.OrderInfoCommentDataModel;
import cn.fennoto.company.entity.PartsDataModel;
import cn.fennoto.company.viewholder.BaseRecyclerViewHolder;
import cn.fennoto.company.viewholder.EmptyMarginItemViewHolder;
import cn.fennoto.company.viewholder.OrderRecyclerItemBaseViewHolder;
import cn.fennoto.company.viewholder.OrderRecyclerItemDealerViewHolder;
import cn.fennoto.company.viewholder.OrderRecyclerItemEvaluationViewHolder;
import cn.fennoto.company.viewholder.OrderRecyclerItemExpensesViewHolder;
import cn.fennoto.company.viewholder.OrderRecyclerItemPartsViewHolder;
import cn.fennoto.company.viewholder.OrderRecyclerItemShowViewHolder;
import cn.fennoto.company.viewholder.OrderRecyclerItemSifuCheckViewHolder;
import cn.fennoto.company.viewholder.OrderRecyclerItemSifuFixPicViewHolder;
import cn.fennoto.company.viewholder.OrderRecyclerItemSmallCatViewHolder;
import cn.fennoto.company.viewholder.OrderRecyclerItemTimeViewHolder;
import cn.fennoto.company.viewholder.OrderRecyclerItemWriteCodeViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名称：OrderInfoRecyclerAdapter
 */

public class OrderInfoRecyclerAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * View type ids used only inside this adapter. Each must stay distinct, because RecyclerView
     * pools recycled holders per type. Types that share a layout and holder class (2, 9 and 12
     * with the show layout, 3 and 4 with the time layout) still need their own id so binding can
     * pick the right title and field.
     */
    private static final int TYPE_SIFU_FIX_CONTENT = 9;
    private static final int TYPE_WRITE_CODE = 10;
    private static final int TYPE_EVALUATION = 11;
    private static final int TYPE_CANCEL_REASON = 12;
    private static final int TYPE_DEALER = 14;
    private static final int TYPE_SMALL_CAT = 15;
    private static final int TYPE_EMPTY_MARGIN = 13;
    private static final int TYPE_BASE = 1;//订单基本信息
    private static final int TYPE_INSTRUCTIONS = 2;//详细描述
    private static final int TYPE_ACCEPT_TIME = 3;//接单时间
    private static final int TYPE_MAKE_TIME = 4;//预约时间
    private static final int TYPE_SIFU_CHECK = 5;//师傅检测报告
    private static final int TYPE_EXPENSES = 6;//费用开支
    private static final int TYPE_PARTS = 7;//配件
    private static final int TYPE_SIFU_FIX_PIC = 8;//师傅维修照片

    /**
     * Ordered row keys: position i shows the row for itemTypes.get(i). It starts empty so
     * getItemCount returns 0 before any data is set. setOrderData may replace it with null, which
     * also yields 0 rows.
     */
    private List<String> itemTypes = new ArrayList<>();//列表项数据
    /**
     * The fields from here down hold the order data read during binding. Each is read only by the
     * row type that shows it, so a field may stay null while its key is absent from itemTypes. The
     * expenses and parts rows also read baseData for its state.
     */
    OrderInfoBaseDataModel baseData;//订单基本信息
    String detailDesc;//订单详细描述
    String acceptTime;//接单时间
    String makeTime;//预约时间
    String smallCategory;
    List<FeeListData> expenses;//费用列表
    List<PartsDataModel> parts;//配件列表
    String sifuCheck;//师傅检测
    /**
     * Photos shown with the check text in the TYPE_SIFU_CHECK row; sifuFixPics below feed the
     * TYPE_SIFU_FIX_PIC row instead.
     */
    ArrayList<ImageItem> sifuCheckPics;
    ArrayList<ImageItem> sifuFixPics;
    String repairNote;
    String writeCode;
    String cancelReason;
    OrderInfoCommentDataModel evaluation;
    DealerNameTelModel dealer;

    /**
     * context and listener are held by BaseRecyclerAdapter and passed to every holder that
     * onCreateViewHolder builds.
     */
    public OrderInfoRecyclerAdapter(Context context, Callback listener) {
        super(context, listener);
    }

    /**
     * Replaces all row keys and order data at once, then redraws every row. The passed references
     * are kept as they are, so later edits to those lists show only after another notify.
     * evaluation comes before cancelReason in this parameter list, which differs from the order of
     * the field declarations, so callers must match the arguments by position.
     */
    public void setOrderData(List<String> itemTypes,//列表项数据
                             OrderInfoBaseDataModel baseData,//订单基本信息
                             String detailDesc,//订单详细描述
                             String acceptTime,
                             String makeTime,//预约时间
                             List<FeeListData> expenses,//费用列表
                             List<PartsDataModel> parts,//配件列表
                             String sifuCheck,//师傅检测
                             ArrayList<ImageItem> sifuCheckPics,
                             ArrayList<ImageItem> sifuFixPics,
                             String repairNote,
                             String writeCode,
                             OrderInfoCommentDataModel evaluation,
                             String cancelReason,
                             DealerNameTelModel dealer,
                             String smallCategory) {
        this.itemTypes = itemTypes;
        this.baseData = baseData;
        this.detailDesc = detailDesc;
        this.acceptTime = acceptTime;
        this.makeTime = makeTime;
        this.expenses = expenses;
        this.parts = parts;
        this.sifuCheck = sifuCheck;
        this.sifuCheckPics = sifuCheckPics;
        this.sifuFixPics = sifuFixPics;
        this.repairNote = repairNote;
        this.writeCode = writeCode;
        this.evaluation = evaluation;
        this.cancelReason = cancelReason;
        this.dealer = dealer;
        this.smallCategory = smallCategory;
        // A full refresh is needed because a new key list can change both the row count and the
        // type of every row.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // holder stays null only for a viewType missing from this chain. getItemViewType never
        // returns such a value, so every row gets a holder.
        BaseRecyclerViewHolder holder = null;
        View view;
        if (viewType == TYPE_BASE) {
            view = LayoutInflater.from(context).inflate(R.layout.order_recycler_item_base, parent, false);
            holder = new OrderRecyclerItemBaseViewHolder(context, view, listener);
        } else if (viewType == TYPE_INSTRUCTIONS) {
            view = LayoutInflater.from(context).inflate(R.layout.order_recycler_item_show, parent, false);
            holder = new OrderRecyclerItemShowViewHolder(context, view, listener);
        } else if (viewType == TYPE_ACCEPT_TIME) {
            view = LayoutInflater.from(context).inflate(R.layout.order_recycler_item_time, parent, false);
            holder = new OrderRecyclerItemTimeViewHolder(context, view, listener);
        } else if (viewType == TYPE_MAKE_TIME) {
            // Same layout and holder class as the accept time row; only the title and value bound
            // later differ.
            view = LayoutInflater.from(context).inflate(R.layout.order_recycler_item_time, parent, false);
            holder = new OrderRecyclerItemTimeViewHolder(context, view, listener);
        } else if (viewType == TYPE_EXPENSES) {
            view = LayoutInflater.from(context).inflate(R.layout.order_recycler_item_expenses, parent, false);
            holder = new OrderRecyclerItemExpensesViewHolder(context, view, listener);
        } else if (viewType == TYPE_PARTS) {
            view = LayoutInflater.from(context).inflate(R.layout.order_recycler_item_parts, parent, false);
            holder = new OrderRecyclerItemPartsViewHolder(context, view, listener);
        } else if (viewType == TYPE_SIFU_CHECK) {
            view = LayoutInflater.from(context).inflate(R.layout.order_recycler_item_sifu_check, parent, false);
            holder = new OrderRecyclerItemSifuCheckViewHolder(context, view, listener);
        } else if (viewType == TYPE_SIFU_FIX_PIC) {
            view = LayoutInflater.from(context).inflate(R.layout.order_recycler_item_sifu_fix_pic, parent, false);
            holder = new OrderRecyclerItemSifuFixPicViewHolder(context, view, listener);
        } else if (viewType == TYPE_SIFU_FIX_CONTENT) {
            // Reuses the show layout, as the instructions and cancel reason rows do; the title is
            // set during binding.
            view = LayoutInflater.from(context).inflate(R.layout.order_recycler_item_show, parent, false);
            holder = new OrderRecyclerItemShowViewHolder(context, view, listener);
        } else if (viewType == TYPE_WRITE_CODE) {
            view = LayoutInflater.from(context).inflate(R.layout.order_recycler_item_write_code, parent, false);
            holder = new OrderRecyclerItemWriteCodeViewHolder(context, view, listener);
        } else if (viewType == TYPE_SMALL_CAT) {
            view = LayoutInflater.from(context).inflate(R.layout.order_recycler_item_small_cat, parent, false);
            holder = new OrderRecyclerItemSmallCatViewHolder(context, view, listener);
        } else if (viewType == TYPE_EVALUATION) {
            view = LayoutInflater.from(context).inflate(R.layout.order_recycler_item_evaluation, parent, false);
            holder = new OrderRecyclerItemEvaluationViewHolder(context, view, listener);
        } else if (viewType == TYPE_CANCEL_REASON) {
            view = LayoutInflater.from(context).inflate(R.layout.order_recycler_item_show, parent, false);
            holder = new OrderRecyclerItemShowViewHolder(context, view, listener);
        } else if (viewType == TYPE_DEALER) {
            view = LayoutInflater.from(context).inflate(R.layout.order_recycler_item_dealer, parent, false);
            holder = new OrderRecyclerItemDealerViewHolder(context, view, listener);
        } else if (viewType == TYPE_EMPTY_MARGIN) {
            view = LayoutInflater.from(context).inflate(R.layout.empty_margin_recycler_item, parent, false);
            holder = new EmptyMarginItemViewHolder(context, view, listener);
        }
        return holder;
    }

    /**
     * Dispatches on the holder's view type, checks the holder class before casting, and passes the
     * field for that row. The titles for the shared show and time holders are fixed strings set
     * here, which lets one holder class serve several rows.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_BASE) {
            if (holder != null && holder instanceof OrderRecyclerItemBaseViewHolder) {
                ((OrderRecyclerItemBaseViewHolder) holder).bindData(baseData);
            }
        } else if (holder.getItemViewType() == TYPE_INSTRUCTIONS) {
            if (holder != null && holder instanceof OrderRecyclerItemShowViewHolder) {
                ((OrderRecyclerItemShowViewHolder) holder).showTitleAndContent("详情描述", detailDesc);
            }
        } else if (holder.getItemViewType() == TYPE_ACCEPT_TIME) {
            if (holder != null && holder instanceof OrderRecyclerItemTimeViewHolder) {
                ((OrderRecyclerItemTimeViewHolder) holder).showTitleAndTime("接单时间", acceptTime);
            }
        } else if (holder.getItemViewType() == TYPE_MAKE_TIME) {
            if (holder != null && holder instanceof OrderRecyclerItemTimeViewHolder) {
                ((OrderRecyclerItemTimeViewHolder) holder).showTitleAndTime("预约时间", makeTime);
            }
        } else if (holder.getItemViewType() == TYPE_EXPENSES) {
            // baseData must be set whenever an ORDER_EXPENSES or ORDER_PARTS key is present,
            // because its state is read before the list is bound.
            if (holder != null && holder instanceof OrderRecyclerItemExpensesViewHolder) {
                ((OrderRecyclerItemExpensesViewHolder) holder).bindExpenses(baseData.getState(), expenses);
            }
        } else if (holder.getItemViewType() == TYPE_PARTS) {
            if (holder != null && holder instanceof OrderRecyclerItemPartsViewHolder) {
                ((OrderRecyclerItemPartsViewHolder) holder).showParts(baseData.getState(), parts);
            }
        } else if (holder.getItemViewType() == TYPE_SIFU_CHECK) {
            if (holder != null && holder instanceof OrderRecyclerItemSifuCheckViewHolder) {
                ((OrderRecyclerItemSifuCheckViewHolder) holder).showInspect(sifuCheck, sifuCheckPics);
            }
        } else if (holder.getItemViewType() == TYPE_SIFU_FIX_PIC) {
            if (holder != null && holder instanceof OrderRecyclerItemSifuFixPicViewHolder) {
                ((OrderRecyclerItemSifuFixPicViewHolder) holder).bindData(sifuFixPics);
            }
        } else if (holder.getItemViewType() == TYPE_SIFU_FIX_CONTENT) {
            if (holder != null && holder instanceof OrderRecyclerItemShowViewHolder) {
                ((OrderRecyclerItemShowViewHolder) holder).showTitleAndContent("师傅维修说明", repairNote);
            }
        } else if (holder.getItemViewType() == TYPE_WRITE_CODE) {
            if (holder != null && holder instanceof OrderRecyclerItemWriteCodeViewHolder) {
                ((OrderRecyclerItemWriteCodeViewHolder) holder).bindData(writeCode);
            }
        } else if (holder.getItemViewType() == TYPE_SMALL_CAT) {
            if (holder != null && holder instanceof OrderRecyclerItemSmallCatViewHolder) {
                ((OrderRecyclerItemSmallCatViewHolder) holder).bindData(smallCategory);
            }
        } else if (holder.getItemViewType() == TYPE_EVALUATION) {
            if (holder != null && holder instanceof OrderRecyclerItemEvaluationViewHolder) {
                ((OrderRecyclerItemEvaluationViewHolder) holder).bindData(evaluation);
            }
        } else if (holder.getItemViewType() == TYPE_CANCEL_REASON) {
            if (holder != null && holder instanceof OrderRecyclerItemShowViewHolder) {
                ((OrderRecyclerItemShowViewHolder) holder).showTitleAndContent("取消原因", cancelReason);
            }
        } else if (holder.getItemViewType() == TYPE_DEALER) {
            if (holder != null && holder instanceof OrderRecyclerItemDealerViewHolder) {
                ((OrderRecyclerItemDealerViewHolder) holder).bindDealer("经销商：", dealer);
            }
        } else if (holder.getItemViewType() == TYPE_EMPTY_MARGIN) {
            // The empty margin row carries no data, so an empty string is bound.
            if (holder != null && holder instanceof EmptyMarginItemViewHolder) {
                ((EmptyMarginItemViewHolder) holder).bindData("");
            }
        }
    }

    /**
     * Maps the key at position to a view type with a string switch. Keys must match exactly as
     * written, including ORDER_INSYTRUCTIONS and ORDER_SIFU_FIX_CNOTENT. For keys [ORDER_BASE,
     * EMPTY_MARGIN, ORDER_DEALER] the types are 1, 13 and 14. A null key throws from the switch.
     */
    @Override
    public int getItemViewType(int position) {
        switch (itemTypes.get(position)) {
            case "ORDER_BASE"://基本信息
                return TYPE_BASE;
            case "ORDER_INSYTRUCTIONS"://详情描述
                return TYPE_INSTRUCTIONS;
            case "ORDER_ACCEPT_TIME"://接单时间
                return TYPE_ACCEPT_TIME;
            case "ORDER_MAKE_TIME"://预约时间
                return TYPE_MAKE_TIME;
            case "ORDER_SIFU_CHECK"://故障现象
                return TYPE_SIFU_CHECK;
            case "ORDER_EXPENSES"://费用项目
                return TYPE_EXPENSES;
            case "ORDER_PARTS"://配件使用
                return TYPE_PARTS;
            case "ORDER_SIFU_FIX_PIC"://师傅维修照片
                return TYPE_SIFU_FIX_PIC;
            case "ORDER_SIFU_FIX_CNOTENT"://师傅维修说明
                return TYPE_SIFU_FIX_CONTENT;
            case "ORDER_WRITE_CODE"://写工号
                return TYPE_WRITE_CODE;
            case "ORDER_SMALL_CAT"://小分类
                return TYPE_SMALL_CAT;
            case "ORDER_EVALUATION"://用户评价师傅
                return TYPE_EVALUATION;
            case "ORDER_CANCEL_REASON"://取消原因
                return TYPE_CANCEL_REASON;
            case "ORDER_DEALER"://经销商的电话
                return TYPE_DEALER;
            case "EMPTY_MARGIN"://空白间距
                return TYPE_EMPTY_MARGIN;
        }
        // A key matching no case falls through to TYPE_BASE and shows the base info row.
        return TYPE_BASE;
    }

    /**
     * The row count follows only itemTypes. A null list gives 0 rows, so getItemViewType is never
     * asked for a position in that state.
     */
    @Override
    public int getItemCount() {
        return itemTypes != null ? itemTypes.size() : 0;
    }
}
