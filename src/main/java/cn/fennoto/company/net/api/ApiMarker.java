package cn.fennoto.company.net.api;

/**
 * @desc 标志接口
 */
public interface ApiMarker {
}
