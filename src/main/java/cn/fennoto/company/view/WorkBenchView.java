/*
 * Workbench contract receiving the WorkBenchData result to display.
 */
package cn.fennoto.company.view;

import cn.fennoto.company.entity.WorkBenchData;

public interface WorkBenchView extends BaseView {
    void showWorkBench(WorkBenchData data);
}
