package com.selroza.commonui.myinterface;

/**
 * Type of the optional bridge handed to AppWebActivity.startSelf; the page itself always gets a
 * JsBrigeInterface under the name "JsBridge".
 */
public interface JsBridgeInterface {
}
