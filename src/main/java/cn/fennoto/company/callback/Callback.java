/*
 * Declares an empty interface; implementing it requires no methods.
 */
package cn.fennoto.company.callback;

public interface Callback {
}
