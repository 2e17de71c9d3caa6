package cn.fennoto.company.presenter;

import cn.fennoto.company.model.OrderDetailPresenter;
import cn.fennoto.company.view.OrderView;

/**
 * Presenter for order screens. Each call passes one order id to the model, which reports back
 * through the view given here.
 */
public class OrderPresenter extends BasePresenter<OrderView> {
    OrderView view;
    OrderDetailPresenter model;

    public OrderPresenter(OrderView view) {
        this.view = view;
        this.model = new OrderDetailPresenter(view);
    }

    /**
     * Calls the model's loadOrderInfo. Results come back through the view's callbacks.
     */
    public void loadBrokerage(String orderId) {
        model.loadOrderInfo(orderId);
    }

    public void loadOrderInfo(String orderId) {
        model.loadBrokerage(orderId);
    }

    public void submitOrder(String orderId) {
        model.loadOrderDetail(orderId);
    }

    public void cancelOrder(String orderId) {
        model.cancelOrder(orderId);
    }

    public void confirmOrder(String orderId) {
        model.receiveOrder(orderId);
    }

    public void deleteOrder(String orderId) {
        model.convertOrder(orderId);
    }
}
