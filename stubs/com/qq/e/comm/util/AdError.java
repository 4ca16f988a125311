package com.qq.e.comm.util;

/**
 * Stand-in for the GDT (Tencent ads) error type; the stand-in banner never fails.
 */
public class AdError {
}
