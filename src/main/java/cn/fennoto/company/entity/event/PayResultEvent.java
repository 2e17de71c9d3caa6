/*
 * Event object that carries one public money string, with no behavior of its own.
 */
package cn.fennoto.company.entity.event;

public class PayResultEvent {
	public String money;
}
