package cn.leancloud.chatkit.event;

import java.io.Serializable;

/**
 * Stand-in for the app's build of LeanCloud ChatKit (no registry serves it), written for this
 * app. The summary of an order shown above its chat.
 */
public class OrderChatInfo implements Serializable {
    private final String state;
    private final String stateTxt;
    private final String orderNo;
    private final String orderId;
    private final String workerLogo;
    private final String workerName;
    private final String merchantLogo;

    public OrderChatInfo(String state, String stateTxt, String orderNo, String orderId,
                         String workerLogo, String workerName, String merchantLogo) {
        this.state = state;
        this.stateTxt = stateTxt;
        this.orderNo = orderNo;
        this.orderId = orderId;
        this.workerLogo = workerLogo;
        this.workerName = workerName;
        this.merchantLogo = merchantLogo;
    }

    public String getStateTxt() {
        return stateTxt;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getWorkerName() {
        return workerName;
    }
}
