package com.box.aiqu5536.util;

import com.github.moduth.blockcanary.BlockCanaryContext;

/**
 * BlockCanary settings of the app: the library's defaults.
 */
public class AppBlockCanaryContext extends BlockCanaryContext {
}
