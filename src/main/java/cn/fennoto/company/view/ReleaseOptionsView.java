/*
 * Release options contract: receives key-value options and a selected value, and supplies the
 * amount as a float, the unit and a list of tags.
 */
package cn.fennoto.company.view;

import cn.fennoto.company.entity.KeyValueData;

import java.util.List;

public interface ReleaseOptionsView extends BaseView {
    void showOptions(List<KeyValueData> data);

    void showSelected(String value);

    float getAmount();

    String getUnit();

    List<String> getTags();
}
