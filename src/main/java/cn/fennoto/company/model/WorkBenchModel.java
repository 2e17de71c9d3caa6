/*
 * Runs merchant order searches by order number, by mobile number or by keyword. Every result and
 * error goes to one WorkBenchView through a new WorkBenchObserver per call. None of these calls
 * shows or hides loading.
 */
package cn.fennoto.company.model;

import cn.fennoto.company.entity.WorkBenchData;
import cn.fennoto.company.view.WorkBenchView;
import cn.fennoto.company.net.api2.ApiClient;

import rx.Observer;

public class WorkBenchModel {
    private WorkBenchView view;

    public WorkBenchModel(WorkBenchView view) {
        this.view = view;
    }

    public void searchByOrderNo(String merchantId, String orderNo, int page) {
        // The page is sent as a decimal string, so page 3 becomes "3".
        ApiClient.getInstance().searchMerchantOrdersByNo(merchantId, orderNo, "" + page, new WorkBenchObserver());
    }

    public void searchByMobile(String merchantId, String userMobile, int page) {
        ApiClient.getInstance().searchMerchantOrdersByMobile(merchantId, userMobile, "" + page, new WorkBenchObserver());
    }

    public void search(String merchantId, String keyword, int page) {
        ApiClient.getInstance().searchMerchantOrders(merchantId, keyword, "" + page, new WorkBenchObserver());
    }

    /**
     * 三个工作台列表共用的回调
     */
    public class WorkBenchObserver implements Observer<WorkBenchData> {

        @Override
        public void onCompleted() {

        }

        /**
         * Uses getMessage, whereas the other models show getLocalizedMessage.
         */
        @Override
        public void onError(Throwable e) {
            view.showMessage(e.getMessage());
        }

        @Override
        public void onNext(WorkBenchData transform) {
            view.showWorkBench(transform);
        }
    }
}
