package cn.fennoto.company.service;

import com.igexin.sdk.PushService;

/**
 * The push service handed to PushManager.initialize, which keeps the push connection; all its
 * work is the SDK's.
 */
public class GTPushService extends PushService {
}
