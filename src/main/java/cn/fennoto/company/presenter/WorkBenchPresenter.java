package cn.fennoto.company.presenter;

import android.app.Activity;

import cn.fennoto.company.application.GApplication;
import cn.fennoto.company.model.WorkBenchModel;
import cn.fennoto.company.view.WorkBenchView;

public class WorkBenchPresenter extends BasePresenter<WorkBenchView> {

    private Activity activity;
    private WorkBenchView view;
    private WorkBenchModel model;

    public WorkBenchPresenter(WorkBenchView view, Activity activity) {
        this.view = view;
        this.activity = activity;
        this.model = new WorkBenchModel(view);
    }

    /**
     * A searchType of 1 searches by the customer's phone and 2 by order number. Any other value,
     * such as 0 or 3, searches by keyword.
     */
    public void search(int searchType, String keyword, int page) {
        // loginInfo must be set before this runs. If it is null, this line throws.
        String id = GApplication.getInstance().loginInfo.id;
        if (searchType == 1) {
            model.searchByMobile(id, keyword, page);
        } else if (searchType == 2) {
            model.searchByOrderNo(id,keyword, page);
        } else {
            model.search(id, keyword, page);
        }
    }
}
