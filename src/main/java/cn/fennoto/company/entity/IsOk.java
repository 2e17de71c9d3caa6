package cn.fennoto.company.entity;

import java.io.Serializable;

/**
 * The payload of a request that only reports success; no field of it is read.
 */
public class IsOk implements Serializable {
}
