/*
 * Order screen contract receiving brokerage, conversion, order info, release and update results,
 * plus a refresh callback; OrderPresenter builds its delegate with an instance of it.
 */
package cn.fennoto.company.view;

import cn.fennoto.company.entity.BrokerageDataModel;
import cn.fennoto.company.entity.ConversionId;
import cn.fennoto.company.entity.OrderInfoDataModel;
import cn.fennoto.company.entity.ReleaseOrderData;

public interface OrderView extends BaseView {
	void showBrokerage(BrokerageDataModel data);

	void showConversion(ConversionId data);

	void showOrderInfo(OrderInfoDataModel data);

	void showReleaseOrder(ReleaseOrderData data);

	void showOrderUpdate(OrderInfoDataModel data);

	void refresh();
}
