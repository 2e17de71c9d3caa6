/*
 * Forwards each order action (loading details and brokerage, confirming, requesting a call,
 * publishing and converting) by order id to an OrderDetailPresenter built around the same
 * OrderView, with no checks of its own.
 */
package cn.fennoto.company.presenter;

import cn.fennoto.company.model.OrderDetailPresenter;
import cn.fennoto.company.view.OrderView;

public class OrderPresenter extends BasePresenter<OrderView> {
    OrderView view;
    OrderDetailPresenter model;

    public OrderPresenter(OrderView view) {
        this.view = view;
        // The delegate receives this same view; this class keeps no state beyond the two
        // references.
        this.model = new OrderDetailPresenter(view);
    }

    public void loadOrderInfo(String orderId) {
        model.loadOrderInfo(orderId);
    }

    public void loadBrokerage(String orderId) {
        model.loadBrokerage(orderId);
    }

    public void confirmOrder(String orderId) {
        model.confirmOrder(orderId);
    }

    public void requestCall(String orderId) {
        model.requestCall(orderId);
    }

    public void publishOrder(String orderId) {
        model.publishOrder(orderId);
    }

    public void convertOrder(String orderId) {
        model.convertOrder(orderId);
    }
}
